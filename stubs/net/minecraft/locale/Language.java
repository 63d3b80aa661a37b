// Stand-in for the game (Minecraft 1.21.1): English text of every assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;

import net.neoforged.fml.loading.ClassPathResources;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /**
     * Always English: this merges every en_us.json found, whereas the game follows the selected
     * language.
     */
    private Language() {
        for (String path : ClassPathResources.list("assets"))
            if (path.endsWith("/lang/en_us.json"))
                for (JsonElement file : ClassPathResources.readJson(path))
                    file.getAsJsonObject().entrySet().forEach(e -> storage.put(e.getKey(), e.getValue().getAsString()));
    }

    public static synchronized Language getInstance() {
        if (instance == null)
            instance = new Language();
        return instance;
    }

    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }
}

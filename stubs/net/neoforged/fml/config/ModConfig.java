// Stand-in for NeoForge (21.1): a config a mod registered, and its file name.
package net.neoforged.fml.config;

import java.util.Locale;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfig.Type getType, ModConfigSpec getSpec, String getModId) {
    public String getFileName() {
        return getModId + "-" + getType.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }
}

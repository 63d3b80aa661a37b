// Stand-in for the game (Minecraft 1.21.1): a piece of text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent empty() {
        return literal("");
    }

    Style getStyle();

    String getString();
}

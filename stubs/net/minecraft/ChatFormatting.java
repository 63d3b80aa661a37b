// Stand-in for the game (Minecraft 1.21.1): the text formats the mod uses.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    DARK_RED(0xAA0000),
    GOLD(0xFFAA00),
    GRAY(0xAAAAAA),
    RED(0xFF5555),
    ITALIC(null);

    @Nullable
    private final Integer color;

    ChatFormatting(@Nullable Integer color) {
        this.color = color;
    }

    @Nullable
    public Integer getColor() {
        return color;
    }

    public boolean isColor() {
        return color != null;
    }
}

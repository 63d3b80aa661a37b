// Stand-in for the game (Minecraft 1.21.1): a text's colour and italics.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public record Style(@Nullable TextColor getColor, boolean isItalic) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(TextColor color) {
        return new Style(color, isItalic);
    }

    /**
     * Tracks only colour and italics, unlike the game's Style.
     */
    public Style applyFormat(ChatFormatting format) {
        return format.isColor() ? withColor(TextColor.fromRgb(format.getColor())) : new Style(getColor, isItalic || format == ChatFormatting.ITALIC);
    }
}

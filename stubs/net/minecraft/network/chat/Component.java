// Stand-in for Minecraft's Component: literal text, or a key into the loaded language.
package net.minecraft.network.chat;

import java.util.Map;

import net.minecraft.ChatFormatting;

public record Component(String text, Object[] args) {
    public static Map<String, String> language = Map.of();

    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text, null); }
    public Component withStyle(ChatFormatting format) { return this; }
    public String toString() { return args == null ? text : String.format(language.getOrDefault(text, text), args); }
}

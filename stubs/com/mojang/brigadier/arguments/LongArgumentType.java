// Stand-in for Brigadier's LongArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record LongArgumentType(long min, long max) {
    public static LongArgumentType longArg(long min, long max) { return new LongArgumentType(min, max); }
    public static long getLong(CommandContext<?> context, String name) { return (Long) context.arguments().get(name); }

    public long parse(String word) {
        try {
            long value = Long.parseLong(word);
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException ignored) {
        }
        // Brigadier throws CommandSyntaxException for these, not IllegalArgumentException.
        throw new IllegalArgumentException("Expected a whole number from " + min + " to " + max + ", found " + word);
    }
}

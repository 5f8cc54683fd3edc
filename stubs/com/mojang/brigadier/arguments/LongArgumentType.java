// Stand-in for Brigadier's LongArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record LongArgumentType(long min, long max) {
    public static LongArgumentType longArg(long min, long max) { return new LongArgumentType(min, max); }
    public static long getLong(CommandContext<?> context, String name) { return (Long) context.arguments().get(name); }

    public long parse(String word) throws CommandSyntaxException {
        try {
            long value = Long.parseLong(word);
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException e) {
            // not a number: refused below, as one out of bounds is
        }
        throw new CommandSyntaxException("Expected a whole number from " + min + " to " + max + ", found " + word);
    }
}

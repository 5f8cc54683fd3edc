// Stand-in for Brigadier's LiteralArgumentBuilder; with a type it is an argument node.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final LongArgumentType type;
    public final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();
    public LiteralArgumentBuilder<S> argument;
    public ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name, LongArgumentType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A second argument child replaces the first here; Brigadier keeps every child.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        if (child.type == null) literals.put(child.name, child);
        else argument = child;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}

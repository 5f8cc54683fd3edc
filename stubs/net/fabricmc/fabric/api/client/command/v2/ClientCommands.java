// Stand-in for Fabric API's ClientCommands.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class ClientCommands {
    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new LiteralArgumentBuilder<>(name, null);
    }

    /**
     * Takes only LongArgumentType; Fabric's version accepts any ArgumentType.
     */
    public static LiteralArgumentBuilder<FabricClientCommandSource> argument(String name, LongArgumentType type) {
        return new LiteralArgumentBuilder<>(name, type);
    }
}

/*
 * Registers the client-side /settime command tree, whose branches pin the sky to a preset or
 * custom time, switch to system-clock sync, or turn the override off. Each handler first refuses
 * when an integrated singleplayer server is running, then changes the shared TimeStateManager
 * singleton and sends a translated chat message. Handlers return 1 on success and 0 when refused,
 * as Brigadier command results.
 */
package max1m328.clienttimemod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import max1m328.clienttimemod.handler.TimeStateManager;

import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;

public class SetTimeCommand {

    /**
     * Preset times of day in ticks within the 24000-tick day; each is below 24000, so
     * TimeStateManager.setTime stores them unchanged.
     */
    private static final long MORNING = 0L;
    private static final long DAY     = 6000L;
    private static final long EVENING = 12000L;
    private static final long NIGHT   = 18000L;

    /**
     * Returns true when the command must be refused, after sending the error itself, so callers
     * only need to return 0. A non-null integrated server means the client is hosting a
     * singleplayer world.
     */
    private static boolean checkSingleplayer(FabricClientCommandSource source) {
        if (Minecraft.getInstance().getSingleplayerServer() != null) {
            source.sendError(Component.translatable("command.clienttime.singleplayer_denied"));
            return true;
        }
        return false;
    }

    /**
     * Builds one literal root with seven branches. The ticks argument accepts 0 to 24000
     * inclusive; 24000 is wrapped by floorMod in setTime to offset 0, the same as morning.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, CommandBuildContext ctx) {
        dispatcher.register(
                ClientCommands.literal("settime")
                        .then(ClientCommands.literal("morning").executes(c -> setTime(c, MORNING, Component.translatable("preset.clienttime.morning"))))
                        .then(ClientCommands.literal("day").executes(c -> setTime(c, DAY, Component.translatable("preset.clienttime.day"))))
                        .then(ClientCommands.literal("evening").executes(c -> setTime(c, EVENING, Component.translatable("preset.clienttime.evening"))))
                        .then(ClientCommands.literal("night").executes(c -> setTime(c, NIGHT, Component.translatable("preset.clienttime.night"))))
                        // /settime <ticks>
                        .then(ClientCommands.argument("ticks", LongArgumentType.longArg(0, 24000))
                                .executes(SetTimeCommand::setCustomTicks))
                        // /settime sync
                        .then(ClientCommands.literal("sync")
                                .executes(SetTimeCommand::enableSync))
                        // /settime off
                        .then(ClientCommands.literal("off")
                                .executes(SetTimeCommand::disable))
        );
    }

    /**
     * Shared handler for the four presets: label is the translated preset name and the tick value
     * is shown in yellow, e.g. /settime day stores offset 6000.
     */
    private static int setTime(CommandContext<FabricClientCommandSource> ctx, long ticks, Component label) {
        if (checkSingleplayer(ctx.getSource())) return 0;
        TimeStateManager.INSTANCE.setTime(ticks);
        ctx.getSource().sendFeedback(Component.translatable("command.clienttime.set_time", label, Component.literal(String.valueOf(ticks)).withStyle(ChatFormatting.YELLOW)));
        return 1;
    }

    private static int setCustomTicks(CommandContext<FabricClientCommandSource> ctx) {
        if (checkSingleplayer(ctx.getSource())) return 0;
        long ticks = LongArgumentType.getLong(ctx, "ticks");
        TimeStateManager.INSTANCE.setTime(ticks);
        // Custom values use their own message carrying only the tick count, with no preset label.
        ctx.getSource().sendFeedback(Component.translatable("command.clienttime.set_time_custom", Component.literal(String.valueOf(ticks)).withStyle(ChatFormatting.YELLOW)));
        return 1;
    }

    private static int enableSync(CommandContext<FabricClientCommandSource> ctx) {
        if (checkSingleplayer(ctx.getSource())) return 0;
        // Only switches the mode and keeps any earlier override offset; the offset is recomputed
        // from the system clock each time the time is read.
        TimeStateManager.INSTANCE.setSync();
        ctx.getSource().sendFeedback(Component.translatable("command.clienttime.sync_enabled"));
        return 1;
    }

    private static int disable(CommandContext<FabricClientCommandSource> ctx) {
        if (checkSingleplayer(ctx.getSource())) return 0;
        // Returns to NORMAL and clears the stored offset, so server time passes through unchanged
        // again.
        TimeStateManager.INSTANCE.reset();
        ctx.getSource().sendFeedback(Component.translatable("command.clienttime.disabled"));
        return 1;
    }
}

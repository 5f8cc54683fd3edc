// Stand-in for Minecraft's client main: joins a server (or, with --singleplayer, a local world) and runs chat lines from standard input.
package net.minecraft.client.main;

import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;

public class Main implements FabricClientCommandSource {
    public static void main(String[] args) {
        Minecraft.getInstance().singleplayerServer = List.of(args).contains("--singleplayer") ? new Object() : null;
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, new CommandBuildContext()));
        for (Scanner chat = new Scanner(System.in); chat.hasNextLine(); ) {
            String line = chat.nextLine();
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), new Main());
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Prints to standard output; Fabric shows feedback in the chat HUD.
     */
    public void sendFeedback(Component message) { System.out.println(message); }

    /**
     * Same plain print; Fabric shows errors in red.
     */
    public void sendError(Component message) { System.out.println(message); }
}

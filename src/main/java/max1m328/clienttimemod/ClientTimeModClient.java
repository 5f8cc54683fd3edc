/*
 * Runs once at client start and only subscribes SetTimeCommand::register to the client command
 * event, which later hands it the dispatcher that /settime is built into.
 */
package max1m328.clienttimemod;

import max1m328.clienttimemod.command.SetTimeCommand;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

/**
 * Client entrypoint; it registers the /settime client command.
 */
public class ClientTimeModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register(SetTimeCommand::register);
    }
}

/*
 * Fabric entry point whose initialization only logs a one-line startup message through a logger
 * named after the mod id.
 */
package max1m328.clienttimemod;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientTimeMod implements ModInitializer {
    public static final String MOD_ID = "clienttimemod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ClientTime Mod loaded! Use /settime to change the sky.");
    }
}

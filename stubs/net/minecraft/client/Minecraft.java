// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Object singleplayerServer;

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Real client returns IntegratedServer, not Object.
     */
    public Object getSingleplayerServer() { return singleplayerServer; }
}

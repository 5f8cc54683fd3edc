// Stand-in for Fabric Loader's Knot launcher: reads fabric.mod.json, runs the mod's entrypoints, starts the game.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class KnotClient {
    /**
     * Unlike Knot, this applies no mixins before starting the game.
     */
    public static void main(String[] args) throws Exception {
        JsonObject mod = json("fabric.mod.json", JsonObject.class);
        // Knot loads no language files; here it fills Component.language.
        Component.language = json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
        }
        Main.main(args);
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static <T> T json(String resource, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(KnotClient.class.getClassLoader().getResourceAsStream(resource)), type);
    }
}

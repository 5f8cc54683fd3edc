/*
 * Runs the mod end to end: each test feeds chat lines on standard input to KnotClient.main,
 * captures what is printed, then asks the shared TimeStateManager singleton what tick value it
 * would give the sky for a chosen vanilla total; play resets that singleton first, so no run sees
 * another's override.
 */
package max1m328.clienttimemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalTime;

import max1m328.clienttimemod.handler.TimeStateManager;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;

/**
 * Types /settime in the stand-in client, started as the README does, and reads what is shown.
 */
class SetTimeCommandTest {
    private static final TimeStateManager STATE = TimeStateManager.INSTANCE;

    private static String play(String chat, String... options) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(chat.getBytes()));
        System.setOut(new PrintStream(shown));
        STATE.reset();
        KnotClient.main(options);
        System.setOut(console);
        return shown.toString();
    }

    @Test
    void presetsSetTheTimeOfDayAndKeepTheDay() throws Exception {
        String[] presets = {"morning", "day", "evening", "night"};
        for (int i = 0; i < 4; i++) {
            assertEquals("Sky set to " + presets[i] + " (" + 6000 * i + " ticks).\n", play("/settime " + presets[i] + "\n"));
            // 50000 holds two whole days, 48000, which are kept: morning gives 48000, night 66000.
            assertEquals(48000 + 6000 * i, STATE.overrideTotalTicks(50000));
        }
        // With night still set, -1 lies in day -1, giving -24000 + 18000 = -6000, where truncating
        // division would give 18000.
        assertEquals(-6000, STATE.overrideTotalTicks(-1));
    }

    @Test
    void ticksWrapAt24000AndOthersAreRefused() throws Exception {
        String refused = "Expected a whole number from 0 to 24000, found ";
        assertEquals("Sky set to 24000 ticks.\n" + refused + "24001\n" + refused + "-1\n",
                play("/settime 24000\n/settime 24001\n/settime -1\n"));
        // The refused lines keep the 24000 override, which acts as time of day 0: 50000 gives
        // 48000.
        assertEquals(48000, STATE.overrideTotalTicks(50000));
    }

    @Test
    void syncFollowsTheSystemClockAndOffTheServer() throws Exception {
        assertEquals("Sky now follows the system clock.\n", play("/settime sync\n"));
        long before = clockTicks();
        long sky = STATE.overrideTotalTicks(0);
        // A tick is 3.6 seconds, so the clock may move on between the two readings; either value
        // passes.
        assertTrue(sky == before || sky == clockTicks());
        assertTrue(play("/settime day\n/settime off\n").endsWith("\nSky follows the server's time again.\n"));
        assertEquals(50000, STATE.overrideTotalTicks(50000));
    }

    private static long clockTicks() {
        // The 18-hour shift puts 06:00 at 0 and noon at 6000; the 86400-second day then scales to
        // 24000 ticks.
        return (LocalTime.now().toSecondOfDay() + 18 * 3600) % 86400 * 24000L / 86400;
    }

    @Test
    void singleplayerRefusesEveryForm() throws Exception {
        String refused = "The sky time can't be changed in singleplayer.\n";
        assertEquals(refused.repeat(4), play("/settime day\n/settime 100\n/settime sync\n/settime off\n", "--singleplayer"));
        assertEquals(50000, STATE.overrideTotalTicks(50000));
    }
}

package max1m328.clienttimemod.handler;

import java.time.LocalTime;

/**
 * Holds the client's single time override; callers read it through overrideTotalTicks.
 */
public enum TimeStateManager {

    INSTANCE;

    /** Minecraft full day period in ticks. */
    private static final int PERIOD_TICKS = 24000;

    public enum Mode {
        /** Normal mode — server time passes through unchanged. */
        NORMAL,
        /** Static override pinned to a specific MC time of day. */
        OVERRIDE,
        /** Sync with the system clock: midnight = MC 18000 ticks. */
        SYNC
    }

    private Mode mode = Mode.NORMAL;

    private long overrideOffset = 0;

    public boolean isOverriding() {
        return mode != Mode.NORMAL;
    }

    /**
     * Only the time of day is replaced and the day count from the server value is kept. SYNC
     * re-reads the system clock on every call.
     */
    public long overrideTotalTicks(long originalTotalTicks) {
        return switch (mode) {
            case NORMAL   -> originalTotalTicks;
            case OVERRIDE -> preservePeriod(originalTotalTicks, overrideOffset);
            case SYNC     -> preservePeriod(originalTotalTicks, computeSyncOffset());
        };
    }

    public void setTime(long timeOfDay) {
        mode = Mode.OVERRIDE;
        // floorMod keeps the offset in 0..23999, e.g. 24000 becomes 0 and -1 becomes 23999.
        overrideOffset = Math.floorMod(timeOfDay, PERIOD_TICKS);
    }

    public void setSync() {
        mode = Mode.SYNC;
    }

    public void reset() {
        mode = Mode.NORMAL;
        overrideOffset = 0;
    }

    /**
     * Keeps the day count of {@code totalTicks} but replaces its time of day
     * with {@code newOffset} (0..23999).
     */
    private static long preservePeriod(long totalTicks, long newOffset) {
        // E.g. 50000 with offset 6000 gives 2 * 24000 + 6000 = 54000; -1 floors to day -1, not 0.
        long period = Math.floorDiv(totalTicks, PERIOD_TICKS);  // sign-safe floor division
        return period * PERIOD_TICKS + newOffset;
    }

    /**
     * Reads the current system time and maps it to an offset in the PERIOD_TICKS-tick cycle.
     *
     * Mapping:
     *   06:00  → offset     0  (MC sunrise)
     *   12:00  → offset  6000  (MC noon)
     *   18:00  → offset 12000  (MC sunset)
     *   00:00  → offset 18000  (MC midnight)
     */
    private static long computeSyncOffset() {
        LocalTime now = LocalTime.now();
        final int SECONDS_PER_DAY         = 86400;
        final int SECONDS_PER_MINUTE      = 60;
        final int SECONDS_PER_HOUR        = 3600;
        final int SHIFT = 6 * SECONDS_PER_HOUR;
        int secondsOfMcDay = (now.getHour() * SECONDS_PER_HOUR
                + now.getMinute() * SECONDS_PER_MINUTE
                + now.getSecond()) - SHIFT;
        // Java % keeps the dividend's sign, so the shifted value is folded back into 0..86399,
        // e.g. 03:00 gives -10800, then 75600.
        secondsOfMcDay = (secondsOfMcDay % SECONDS_PER_DAY + SECONDS_PER_DAY) % SECONDS_PER_DAY;
        // E.g. 75600 * 24000 / 86400 = 21000; results stay in 0..23999.
        return (long) secondsOfMcDay * PERIOD_TICKS / SECONDS_PER_DAY;
    }
}

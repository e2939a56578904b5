package com.norneLia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** For work that the app does on other threads and hands back to the main looper. */
final class Looping {
    private Looping() {
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 10 s; fail throws, which ends the loop.
        long deadline = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // Gives other threads time to post their work before the next idle.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

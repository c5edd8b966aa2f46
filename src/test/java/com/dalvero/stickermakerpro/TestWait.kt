/*
 * Polls a condition while advancing the main looper, failing the test after `seconds` have passed.
 */
package com.dalvero.stickermakerpro

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper until [done] holds: the app's work on Dispatchers.IO runs on real threads. */
fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("condition not met in $seconds s")
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The short real sleep gives background threads time to post their results before the
        // looper is idled again.
        Thread.sleep(20)
    }
}

/*
 * Checks two calculations without any device work: the percentage that `Statistics` reports for a
 * trim window, and the quality and frame rate `RandomUtils.validSize` picks for each WebP encoding
 * pass.
 */
package com.dalvero.stickermakerpro.animated

import com.dalvero.stickermakerpro.utils.RandomUtils
import com.dalvero.stickermakerpro.utils.ffmpeg.Statistics
import org.junit.Assert.assertEquals
import org.junit.Test

class StickerSettingsTest {
    /**
     * Only the time is varied. The percentage is the written time's share of the window from
     * `startMs` to `endMs`.
     */
    private fun progress(timeMs: Int, startMs: Long, endMs: Long) =
        Statistics(1, 0, 0f, 0f, 0, timeMs, 0.0, 0.0).getProgressInPercentage(startMs, endMs)

    @Test
    fun progressIsTheShareOfTheWindowWritten() {
        // (1500 − 1000) / (4000 − 1000) = 0.5, so 50.
        assertEquals(50, progress(1500, 1000, 4000))
        // A time past the window's end is capped at 100.
        assertEquals(100, progress(5000, 1000, 4000))
        // A negative time gives 0.
        assertEquals(0, progress(-40, 0, 3000))
        // Unknown length (no duration read).
        assertEquals(0, progress(1500, 0, 0))
    }

    /** validSize(kB, pass, false) gives {quality, fps}; each re-encode of a WebP over 500 kB asks lower. */
    @Test
    fun eachReencodeAsksForLowerQualityAndFrameRate() {
        // First pass: by size (none yet, small, large).
        assertEquals(listOf(95, 10), RandomUtils.validSize(0f, 1, false).toList())
        // Sizes are in kB. A 250 kB first pass gives quality 80 at 10 fps.
        assertEquals(listOf(80, 10), RandomUtils.validSize(250f, 1, false).toList())
        assertEquals(listOf(20, 8), RandomUtils.validSize(1500f, 1, false).toList())
        // Passes 2 to 5 for a file that stays large: never the same settings twice.
        val passes = (2..5).map { RandomUtils.validSize(1500f, it, false).toList() }
        // For a file that stays at 1500 kB, quality falls 25, 15, 5, 3 and the frame rate 5, 3, 1,
        // 1 across passes 2 to 5.
        assertEquals(listOf(listOf(25, 5), listOf(15, 3), listOf(5, 1), listOf(3, 1)), passes)
        // On pass 2, a 900 kB file gets a milder step (25, 7) than a 1500 kB one (25, 5).
        assertEquals(listOf(25, 7), RandomUtils.validSize(900f, 2, false).toList())
    }
}

/*
 * Checks two behaviours of the app's `FFmpeg` wrapper. Input and output paths containing spaces,
 * quotes and a backslash must survive being joined into one command line and split again, and the
 * cut's length and progress reports must come out right. A new query on the same `FFmpeg` must
 * cancel a running one, and each query's callbacks must hear only that query's progress.
 */
package com.dalvero.stickermakerpro.animated

import androidx.appcompat.app.AppCompatActivity
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpeg
import com.dalvero.stickermakerpro.utils.ffmpeg.FFmpegCallBack
import com.dalvero.stickermakerpro.utils.ffmpeg.Statistics
import com.dalvero.stickermakerpro.utils.ffmpeg.cutVideo
import com.dalvero.stickermakerpro.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** FFmpeg.kt joins a query's parts, ffmpeg-kit splits the line again: each path stays one argument. */
@RunWith(RobolectricTestRunner::class)
class FFmpegCommandTest {
    @Test
    fun pathsWithSpacesQuotesAndBackslashesReachFfmpegWhole() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The directory and file names contain spaces, double quotes, single quotes and a
        // backslash, which are the characters a command-line splitter treats specially.
        val dir = File(activity.cacheDir, "my \"clips\" dir").apply { mkdirs() }
        val input = File(dir, "it\\'s a clip.mp4")
        val output = File(dir, "cut 'one' \"two\".mp4")
        // The input is made with an argument list rather than a command line, so its odd path
        // reaches the system ffmpeg unsplit.
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
            "-t", "3", input.path).inheritIO().start()
        assertEquals(0, make.waitFor())

        var outcome = ""
        var writtenMs = 0
        // `cutVideo` takes its start and end as millisecond strings, here 1000 and 2500.
        FFmpeg().callQuery(activity, activity.cutVideo(input.path, "1000", "2500", output.path),
            object : FFmpegCallBack {
                override fun statisticsProcess(statistics: Statistics) {
                    // `maxOf` keeps the furthest time reported, however many reports arrive.
                    writtenMs = maxOf(writtenMs, statistics.time)
                }
                override fun success() { outcome = "success" }
                override fun failed() { outcome = "failed" }
            })
        waitUntil(30) { outcome.isNotEmpty() }
        assertEquals("success", outcome)
        // ffmpeg's progress reports reach the callback, in ms: up to the last of 10 frames a second.
        assertTrue(writtenMs in 800..1000)

        // Milliseconds become whole seconds: -ss 1 -t 1.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
            "-of", "csv=p=0", output.path).start()
        // The 0.05 s tolerance allows for container and frame rounding around the 1 s cut.
        assertEquals(1.0, probe.inputStream.bufferedReader().readText().trim().toDouble(), 0.05)
    }

    @Test
    fun aNewQueryStopsTheRunningOneAndHearsOnlyItsOwnProgress() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ffmpeg = FFmpeg()
        // `-re` reads the test source at its own frame rate, so a 30 s query really runs for about
        // 30 s and is still running when the second starts.
        fun query(seconds: Int, name: String, outcome: (String) -> Unit, progress: (Int) -> Unit = {}) =
            ffmpeg.callQuery(activity, arrayOf("-re", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "$seconds",
                File(activity.cacheDir, name).path), object : FFmpegCallBack {
                override fun statisticsProcess(statistics: Statistics) = progress(statistics.time)
                override fun success() = outcome("success")
                override fun cancel() = outcome("cancel")
                override fun failed() = outcome("failed")
            })
        var first = ""
        var firstMs = 0
        query(30, "long.mp4", { first = it }) { firstMs = it }
        // Waiting for 1000 ms of written output proves the long query is running before the second
        // one starts.
        waitUntil { firstMs >= 1000 }
        var second = ""
        var secondMs = 0
        query(1, "short.mp4", { second = it }) { secondMs = maxOf(secondMs, it) }
        waitUntil(10) { first.isNotEmpty() && second.isNotEmpty() }
        // The long query must end with `cancel` and the short one with `success`.
        assertEquals("cancel" to "success", first to second)
        // The long query had passed 1000 ms and kept growing, so if its reports reached this
        // callback the maximum would exceed 1000.
        assertTrue(secondMs <= 1000)
    }
}

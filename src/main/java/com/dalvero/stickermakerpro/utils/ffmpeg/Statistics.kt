/*
 * Holds one ffmpeg progress report and turns its time into a percentage of a trim window.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

/**
 * One progress report of a running ffmpeg job; time is the position reached in the output, in ms.
 */
class Statistics(
    val sessionId: Long,
    val videoFrameNumber: Int,
    val videoFps: Float,
    val videoQuality: Float,
    val size: Long,
    val time: Int,
    val bitrate: Double,
    val speed: Double
) {
    /**
     * Share of the output length (endMs - startMs) written so far, 0 to 100; 0 when the length is
     * unknown. For example, time 1500 of a 1000..4000 window gives 50.
     */
    fun getProgressInPercentage(startMs: Long, endMs: Long): Int {
        val length = endMs - startMs
        if (length <= 0) return 0
        // time counts from the output's start, so it is not offset by startMs; 5000 over a 3000 ms
        // window gives 166, clamped to 100.
        return (time * 100L / length).coerceIn(0, 100).toInt()
    }
}

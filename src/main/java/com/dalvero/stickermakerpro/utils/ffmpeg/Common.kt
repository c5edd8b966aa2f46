/*
 * Probes a media file with MediaExtractor for its frame rate and keeps the result in the shared
 * FRAME_RATE.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

import android.media.MediaExtractor
import android.media.MediaFormat

object Common {
    /**
     * Stores the frame rate of the first video track of the file at path in FRAME_RATE and returns
     * it. When the file cannot be read or names no rate, FRAME_RATE keeps its value.
     */
    fun getFrameRate(path: String): Int {
        // Released in finally whether or not setDataSource or a track lookup throws.
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                // Only the first video track that declares a rate is used; a track without a mime
                // type is skipped.
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true &&
                    format.containsKey(MediaFormat.KEY_FRAME_RATE)
                ) {
                    FRAME_RATE = format.getInteger(MediaFormat.KEY_FRAME_RATE)
                    break
                }
            }
        } catch (e: Exception) {
            // Only informative: the command is built without it.
        } finally {
            extractor.release()
        }
        return FRAME_RATE
    }
}

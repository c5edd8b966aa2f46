/*
 * Immutable record of one log line, tying its text to an execution id and an ffmpegkit severity
 * level.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

import com.arthenica.ffmpegkit.Level

class LogMessage(val executionId: Long, val level: Level, val text: String) {

    override fun toString(): String {
        return "LogMessage{" +
            "executionId=" + executionId +
            ", level=" + level +
            ", text='" + text + '\'' +
            '}'
    }
}

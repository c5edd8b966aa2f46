/*
 * Receives ffmpeg run events; each method has an empty default, so overriding is optional.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

interface FFmpegCallBack {
    fun onStarted() {}
    fun process(logMessage: LogMessage) {}
    fun statisticsProcess(statistics: Statistics) {}
    fun success() {}
    fun cancel() {}
    fun failed() {}
}

/*
 * Builds ffmpeg argument arrays for trimming, compressing, looping and converting videos and GIFs,
 * which FFmpeg.callQuery joins into one command string. Each builder quotes its input and output
 * paths with quotePath, because the joined string is split again on spaces. Elements other than
 * paths may carry several arguments at once. The WebP builders fit frames inside 512x512 while
 * keeping the aspect ratio, and they pad the rest with transparent pixels.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

import android.app.Activity

var FRAME_RATE = 25

// Quotes a path for the ffmpeg-kit command parser so that it stays one argument
private fun quotePath(path: String): String {
    if (path.isEmpty()) return "''"
    val body = path.trimEnd('\\')
    val result = StringBuilder()
    val segment = StringBuilder()
    var quote = '\''
    for (c in body) {
        if (c == quote) {
            val backslashes = segment.length - segment.trimEnd('\\').length
            val head = segment.substring(0, segment.length - backslashes)
            if (head.isNotEmpty()) result.append(quote).append(head).append(quote)
            segment.delete(0, segment.length - backslashes)
            quote = if (quote == '\'') '"' else '\''
        }
        segment.append(c)
    }
    if (segment.isNotEmpty()) result.append(quote).append(segment).append(quote)
    return result.append(path.substring(body.length)).toString()
}

fun Activity.cutVideo(
    inputVideoPath: String,
    startTime: String?,
    endTime: String?,
    output: String
):Array<String> {
    Common.getFrameRate(inputVideoPath)
    val query = mutableListOf<String>()
    // A missing time counts as 0, and toLong throws NumberFormatException for text that is not a
    // whole number.
    val videoDuration =
        (endTime?.toLong() ?: 0) - (startTime?.toLong() ?: 0)
    // Without both times the array stays empty. Division truncates: a start of 2500 and an end of
    // 7900 give -ss 2 and -t 5.
    if (endTime != null && startTime != null) {
        // Times are given in milliseconds, ffmpeg expects whole seconds here
        query.add("-ss ${startTime.toLong() / 1000} -y -i ${quotePath(inputVideoPath)} -t ${videoDuration / 1000}")
        query.add("-vcodec mpeg4 -crf 24 -b:v 2097152 -b:a 48000 -ac 2 -ar 22050 ${quotePath(output)}")
    }
    return query.toTypedArray()
}

fun Activity.compressVideo(inputVideoPath: String, outputPath: String):Array<String> {
    val query = mutableListOf<String>()
    query.add("-i")
    query.add(quotePath(inputVideoPath))
    query.add("-b 800k")
    query.add(quotePath(outputPath))
    return query.toTypedArray()
}

fun Activity.convertMp4ToAnimatedWEBP(
    inputVideoPath: String, outputPath: String, fps: Int, quality: Int
): Array<String> {
    val query = mutableListOf<String>()
    query.add("-i")
    query.add(quotePath(inputVideoPath))
    query.add("-y -vcodec libwebp -q $quality -loop 0 -vf fps=$fps,scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:(ow-iw)/2:(oh-ih)/2:color=#00000000 -c:a copy")


    query.add(quotePath(outputPath))

    return query.toTypedArray()
}

fun Activity.convertGifToWebp(
    inputVideoPath: String, outputPath: String
): Array<String> {
    val query = mutableListOf<String>()
    query.add("-i")
    query.add(quotePath(inputVideoPath))
    query.add("-vcodec libwebp -quality 10 -filter:v fps=fps=20 -lossless 1 -loop 0 -preset default -an -vsync 0 -vf scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1:color=#00000000")
    query.add(quotePath(outputPath))
    return query.toTypedArray()

}

fun Activity.convertGifToMp4(
    inputVideoPath: String, outputPath: String
): Array<String> {
    val query = mutableListOf<String>()
    query.add("-i")
    query.add(quotePath(inputVideoPath))
    query.add("-c vp9 -b:v 0 -crf 40")
    query.add(quotePath(outputPath))
    return query.toTypedArray()
}
fun Activity.increaseVideoLoops(
    inputVideoPath: String, outputPath: String
): Array<String> {
    val query = mutableListOf<String>()
    // -stream_loop 3 plays the input four times in total, and -c copy avoids re-encoding.
    query.add("-stream_loop 3 -i")
    query.add(quotePath(inputVideoPath))
    query.add("-c copy")
    query.add(quotePath(outputPath))
    return query.toTypedArray()
}

/*
 * Extensions for date formatting and parsing in the default locale and time zone. They also remove
 * sticker packs by identifier and classify strings and Uris as content URIs, video or GIF by
 * prefix or path ending.
 */
package com.dalvero.stickermakerpro.utils.ktx

import android.net.Uri
import com.dalvero.stickermakerpro.entity.StickerPack
import com.dalvero.stickermakerpro.utils.Constants
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A failure such as an invalid pattern is swallowed, and an empty string is returned instead.
 */
fun Date.getFormattedDate(format: String = Constants.MMyyyyhhdd): String {
    return try {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        sdf.format(this)
    } catch (e: Exception) {
        ""
    }
}


/**
 * Removes every matching pack in place. After each removal, i steps back and j shrinks, so the
 * item shifted into slot i is checked too. For example, ids [a, a, b] with "a" leave [b].
 */
fun ArrayList<StickerPack>.removeItem(packIdentifier: String) {
    var i = 0
    var j = size
    while (i < j) {
        val item = get(i)
        if (item.identifier == packIdentifier) {
            removeAt(i)
            i--
            j--
        }
        i++
    }
}

/**
 * Returns null if the pattern is invalid or the text cannot be parsed.
 */
fun String.toDateFormat(fromFormat: String) = try {
    val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
    sdf.timeZone = TimeZone.getDefault()
    sdf.parse(this)
} catch (e: Exception) {
    null
}

fun String?.isContentUri(): Boolean {
    if(this.isNullOrEmpty()) return false
    return this.startsWith("content://")
}

/**
 * Looks up both the last 3 and the last 4 path characters, so extensions of either length can
 * match. For example, "/v/clip.mp4" yields "mp4" and ".mp4".
 */
fun Uri?.isVideoSupportedFormat(): Boolean {
    if(this == null) return false
    return Constants.supportedVideosExtensions.contains(this.path?.takeLast(3) ?: "")
            || Constants.supportedVideosExtensions.contains(this.path?.takeLast(4) ?: "")
}

/**
 * Only the last 3 path characters are compared with Constants.FORMAT_GIF.
 */
fun Uri?.isGif(): Boolean {
    if(this == null) return false
    return Constants.FORMAT_GIF.contains(this.path?.takeLast(3) ?: "")
}

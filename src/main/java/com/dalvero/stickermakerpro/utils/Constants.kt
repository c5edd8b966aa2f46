/*
 * Shared keys, names, formats and limits used across the app. Most entries are compile-time string
 * constants. Some are plain vals, and a const val cannot hold list values. Two extension lists
 * drive file-type checks, and several strings are intent extras, preference keys or store links.
 */
package com.dalvero.stickermakerpro.utils

object Constants {

    const val EXTRA_STICKERPACK = "stickerpack"
    const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
    const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
    const val CONTENT_FILE_NAME = "content.json"
    /**
     * These folder names begin with a slash, so they can be appended straight onto a directory
     * path without FILE_SEPARATOR.
     */
    const val ROOT_FOLDER_NAME = "/stickers_asset"
    const val TRAY_FOLDER_NAME = "/tray"
    /**
     * In standard date-pattern letters, hh is the 12-hour hour, so this pattern carries no AM/PM
     * marker.
     */
    const val MMyyyyhhdd = "MMyyyyhhdd"
    const val TYPE_IMAGE = "image/*"
    const val TYPE_VIDEO = "video/*"
    const val ANIMATED_OUTPUT = "animated_output"
    const val BackgroundUriPath = "BackgroundUriPath"
    /**
     * HH here is the 24-hour hour and Z adds a numeric zone offset. The readable format below uses
     * 12-hour hh with the a marker instead.
     */
    const val YYYY_MM_DD_HH_MM_SS_SSSZ = "yyyy-MM-dd HH:mm:ss:SSSZ"
    const val TIMESTAMP_READABLE_FORMAT = "dd MMM yyyy - hh:mm a"
    const val MAX_WEBP_ALLOWED_SIZE = 500_000L
    val defaultVersionContents = 1
    /**
     * Both letter cases appear for only some entries. For example, "AVI" is absent, and "HEVC" has
     * no lowercase form.
     */
    val supportedVideosExtensions =
        listOf("mp4", "3gp", "ogg", "wmv", "avchd", "MP4", "3GP", "OGG", "WMV", "AVCHD", "HEVC",
            "avi", "webm", "gif", "mkv", "mov")

    /**
     * "gif" also appears in supportedVideosExtensions, so a GIF matches both lists.
     */
    val FORMAT_GIF = listOf("gif", "GIF")
    const val MAX_MS_TO_TRIM = 3000
    val CACHE_DOWNLOAD_NAME = "app_download_cache"
    val CACHE_STICKER_GENERATOR_NAME = "app_sticker_generator_cache"
    val KEY_DEFAULT_PACKS = "isDefaultMoved"
    const val PACK_STICKERS_KEY_VALUE = "sticker_maker_sticker_packs"
    const val appPublisher = "sample_publisher"
    const val MAIN_TAB = "Remote"
    const val FAV_TAB = "Favourite"
    val WEBSITE_URL =
        "https://privacy-policy.example/sticker-maker-privacy-policy.html"
    const val GIPHY_DATA = "giphy_data" // get giphy gifs data
    const val ARGS = "args"
    const val FILE_DATA = "file_format"
    const val FILE_URI = "uri_format"
    const val MARKET_LINK = "market://details?id=com.dalvero.stickermakerpro"
    const val APP_PLAYSTORE_LINK =
        "https://play.google.com/store/apps/details?id=com.dalvero.stickermakerpro"
    const val FILE_SEPARATOR = "/"

    const val DAYS_FOR_FLEXIBLE_UPDATE = 20
}

/*
 * Activity extensions for sticker work. Sticker, tray and temp bitmap conversions are forwarded to
 * StickersUtils. Named cache subfolders are created under the activity's cache dir on demand. The
 * rest decode image files, show short toasts from string resources, check read permission and
 * build banner ad views.
 */
package com.dalvero.stickermakerpro.utils.ktx

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.StickersUtils
import java.io.File

fun Activity.createTempFileFromBitmap(res: Bitmap): File {
    return StickersUtils.createTempFileFromBitmap(res, applicationContext)
}

fun Activity.createStickerFileFromBitmap(bitmap: Bitmap, path: String): File {
    return StickersUtils.getStickerFileFromBitmap(bitmap, path)
}

fun Activity.createTrayFileFromBitmap(bitmap: Bitmap, path: String): File {
    return StickersUtils.getTrayFileFromBitmap(bitmap, path)
}

/**
 * Creates the download cache folder on first use so callers can write into it at once, and reuses
 * the folder if it already exists.
 */
fun Activity.getDownloadCacheFiles(): File {
    val cacheFile = File(cacheDir, Constants.CACHE_DOWNLOAD_NAME)
    if (!cacheFile.exists())
        cacheFile.mkdirs()

    return cacheFile
}

fun Activity.getStickerGeneratorCacheFiles(): File {
    val cacheFile = File(cacheDir, Constants.CACHE_STICKER_GENERATOR_NAME)
    if (!cacheFile.exists())
        cacheFile.mkdirs()

    return cacheFile
}

fun Activity.getStickerFileFromMedia(inputMedia: String, outputPath:String): File {
    return StickersUtils.getStickerFileFromMedia(inputMedia,outputPath,applicationContext)
}

/**
 * Returns null when the file is missing or cannot be decoded as an image.
 */
fun Activity.getBitmapFromFile(file: File): Bitmap?{
    return BitmapFactory.decodeFile(file.absolutePath)
}

fun Activity.showToast(msgId: Int) {
    Toast.makeText(applicationContext, applicationContext.resources.getString(msgId), Toast.LENGTH_SHORT).show()
}

fun Activity.isReadPermissionGranted(): Boolean {
    return applicationContext.isReadPermissionGranted()
}

fun Activity.createNormalBannerAd(): AdView {
    // The view is built with the activity as its context. It comes back with its size and ad unit
    // set, but no ad has been requested yet.
    val adView = AdView(this)
    adView.setAdSize(AdSize.BANNER)
    adView.setAdUnitId(getString(R.string.banner_ad_id))
    return adView
}

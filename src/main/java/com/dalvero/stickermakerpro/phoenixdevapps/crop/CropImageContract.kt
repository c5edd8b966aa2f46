/*
 * Carries crop options into CropImageActivity and its outcome back out. Enums cross the intent as
 * their names and are turned back with valueOf, and the aspect ratio crosses as two ints. options
 * builds a CropImageContractOptions and applies a builder to it. parseResult treats only RESULT_OK
 * with a data uri as success.
 */
package com.dalvero.stickermakerpro.phoenixdevapps.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * What the crop screen is opened with: the image and how to crop and save it.
 */
class CropImageContractOptions(val uri: Uri?) {
    /**
     * The setters below are the only way to change these values, and defaults match the activity's
     * own fallbacks.
     */
    var cropGuidelines = CropImageView.Guidelines.ON
        private set
    var compressFormat = Bitmap.CompressFormat.PNG
        private set
    var aspectRatio = 1 to 1
        private set

    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        cropGuidelines = guidelines
    }

    fun setOutputCompressFormat(format: Bitmap.CompressFormat) {
        compressFormat = format
    }

    fun setAspectRatio(x: Int, y: Int) {
        aspectRatio = x to y
    }
}

/**
 * For example, options(uri) { setAspectRatio(4, 3) } yields the defaults apart from a 4:3 ratio.
 */
fun options(uri: Uri? = null, builder: CropImageContractOptions.() -> Unit = {}) =
    CropImageContractOptions(uri).apply(builder)

/**
 * Opens CropImageActivity; its result is the cropped image's uri, or an error when the screen was
 * left without cropping.
 */
class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(context, CropImageActivity::class.java).apply {
            // A null uri still goes into the extras, and then the activity loads no image.
            putExtra(CropImageActivity.EXTRA_SOURCE, input.uri)
            putExtra(CropImageActivity.EXTRA_GUIDELINES, input.cropGuidelines.name)
            putExtra(CropImageActivity.EXTRA_FORMAT, input.compressFormat.name)
            putExtra(CropImageActivity.EXTRA_ASPECT_X, input.aspectRatio.first)
            putExtra(CropImageActivity.EXTRA_ASPECT_Y, input.aspectRatio.second)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val uri = intent?.data
        // Any other outcome, including the cancelled result left by back, becomes a CropResult
        // with no uri and an exception.
        return if (resultCode == Activity.RESULT_OK && uri != null) {
            CropImageView.CropResult(uri, null)
        } else {
            CropImageView.CropResult(null, Exception("Cropping was cancelled"))
        }
    }
}

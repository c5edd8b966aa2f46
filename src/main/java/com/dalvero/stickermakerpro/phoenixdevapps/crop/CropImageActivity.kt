/*
 * Reads the crop settings from the intent extras, with defaults of PNG, guidelines on and a 1:1
 * ratio, and applies them to the CropImageView. It wires the edit buttons to the view's
 * transforms. The result is set only when a cropped bitmap is written to the cache, so back, or a
 * crop with no image loaded, ends with no result.
 */
package com.dalvero.stickermakerpro.phoenixdevapps.crop

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.CropImageActivityBinding
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen: rotate, flip, move and resize the frame; done saves the crop to the cache and
 * returns its uri, back returns nothing.
 */
class CropImageActivity : AppCompatActivity() {
    private lateinit var binding: CropImageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.crop_image_activity)
        // The format name is passed through Bitmap.CompressFormat.valueOf, so a name that is not a
        // constant of that enum throws here.
        val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(EXTRA_FORMAT) ?: "PNG")
        binding.cropImageView.apply {
            guidelines = CropImageView.Guidelines.valueOf(intent.getStringExtra(EXTRA_GUIDELINES) ?: "ON")
            // The ratio is set before the image, and both calls reset the frame, so the frame
            // loaded with the image already has this ratio.
            setAspectRatio(intent.getIntExtra(EXTRA_ASPECT_X, 1), intent.getIntExtra(EXTRA_ASPECT_Y, 1))
            intent.getParcelableExtra<Uri>(EXTRA_SOURCE)?.let { setImageUri(it) }
        }
        binding.apply {
            // Each transform replaces the bitmap and resets the frame to its largest centred size.
            rotateLeft.setOnClickListener { cropImageView.rotateImage(-90) }
            rotateRight.setOnClickListener { cropImageView.rotateImage(90) }
            flipHorizontal.setOnClickListener { cropImageView.flipImageHorizontally() }
            flipVertical.setOnClickListener { cropImageView.flipImageVertically() }
            back.setOnClickListener { finish() }
            ivDone.setOnClickListener { saveCrop(format) }
        }
    }

    private fun saveCrop(format: Bitmap.CompressFormat) {
        val cropped = binding.cropImageView.getCroppedImage()
        if (cropped != null) {
            // PNG -> .png, JPEG -> .jpeg, WEBP_LOSSY -> .webp
            val extension = format.name.lowercase().substringBefore('_')
            // The millisecond timestamp gives each save its own file in the cache directory.
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.$extension")
            // Quality 100 is applied to the lossy formats; PNG ignores the quality value.
            FileOutputStream(file).use { cropped.compress(format, 100, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // Finishing without setResult leaves the result as cancelled, which CropImageContract
        // reports as an error.
        finish()
    }

    companion object {
        const val EXTRA_SOURCE = "crop_source"
        const val EXTRA_GUIDELINES = "crop_guidelines"
        const val EXTRA_FORMAT = "crop_format"
        const val EXTRA_ASPECT_X = "crop_aspect_x"
        const val EXTRA_ASPECT_Y = "crop_aspect_y"
    }
}

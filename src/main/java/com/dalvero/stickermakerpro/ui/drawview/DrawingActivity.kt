/*
 * Runs a drawing screen where the user paints, erases, undoes and redoes strokes, and adds emoji
 * on a drawing view, optionally over a background image passed in by file path. onCreate loads
 * that background, adds a banner ad and wires the toolbar. setUpDrawTools binds each tool button
 * to the drawing view, and selectView keeps one tool icon highlighted. On done, the view is
 * rendered to a bitmap, passed through PNG bytes, written to a temp file, and that path is
 * returned to the caller as the "bitmapUri" extra with RESULT_OK.
 */
package com.dalvero.stickermakerpro.ui.drawview

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivityDrawviewBinding
import com.dalvero.stickermakerpro.ui.drawview.widget.DrawViewBackground
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.createNormalBannerAd
import com.dalvero.stickermakerpro.utils.ktx.createTempFileFromBitmap
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File

@AndroidEntryPoint
open class DrawingActivity :
    Hilt_DrawingActivity<ActivityDrawviewBinding>(R.layout.activity_drawview) {

    /**
     * Built in onCreate around the drawing view, so the pen listener relies on onCreate having run
     * first.
     */
    lateinit var bottomSheetPaintOptions: BottomSheetPaintOptions
    /**
     * One reused picker instance, and each emoji chosen in it goes to setEmojiView.
     */
    lateinit var bottomSheetEmojie: EmojiBSFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = intent.extras
        // A missing bundle and a missing key both give "", which the check below treats as no
        // background.
        val bgImgPath = bundle?.getString(Constants.BackgroundUriPath, "") ?: ""

        val canvas = binding.drawView
        bottomSheetPaintOptions = BottomSheetPaintOptions(canvas)
        bottomSheetEmojie = EmojiBSFragment()
        bottomSheetEmojie.setEmojiListener {
            setEmojiView(it)
        }
        val tempFile = File(bgImgPath)
        setAndLoadBannerAdView()
        // Check if the file exists
        if (bgImgPath.isNotEmpty() && tempFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(bgImgPath)
            val drawable = BitmapDrawable(resources, bitmap)
            binding.drawView.setBackground(drawable)
        }
        binding.flDrawView.background = DrawViewBackground.create()
        binding.imageCloseDrawing.setOnSingleClickListener {
            onBackPressed()
        }
        binding.tvTitle.text = applicationContext.getString(R.string.customization)
        binding.ivDone.setOnSingleClickListener {
            showScreenLoader()
            // The view is rendered, PNG-encoded losslessly and decoded again, and the temp file is
            // written from the decoded copy. If decoding gives null, the returned path is "".
            val stream = ByteArrayOutputStream()
            val bMap = getBitmapFromView(binding.drawView)
            bMap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            val intent = Intent()
            val bitmapBg = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val bitMapPath =
                if (bitmapBg != null) createTempFileFromBitmap(res = bitmapBg).absolutePath else ""
            intent.putExtra("bitmapUri", bitMapPath)
            hideScreenLoader()
            setResult(Activity.RESULT_OK, intent)
            // Runs after setResult so the result is already set when the screen closes.
            onBackPressed()
        }
        setUpDrawTools()
    }

    private fun getBitmapFromView(v: View): Bitmap {
        // Uses the view's current size, so the view must already be laid out with a nonzero width
        // and height.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(Color.TRANSPARENT) // Set the background color to transparent
        v.draw(c)
        return b
    }


    private fun setEmojiView(emojieString: String) {
        binding.drawView.addEmoji(emojieString)
    }

    private fun setAndLoadBannerAdView() {
        val adView = createNormalBannerAd()
        binding.llOptionsBrushEraser.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

    }

    private fun setUpDrawTools() {
        binding.ivEraser.setOnSingleClickListener {
            // Tapping an eraser that is already active does nothing more.
            if (binding.ivEraser.isSelected) return@setOnSingleClickListener
            binding.drawView.setEraser()
            selectView(binding.ivEraser)
            binding.tvTitle.text = getString(R.string.eraser)
        }

        binding.ivPen.setOnSingleClickListener {
            // The sheet opens before the selected check, so every pen tap shows the paint options,
            // even when the pen is already active.
            bottomSheetPaintOptions.show(supportFragmentManager, null)
            if (binding.ivPen.isSelected) return@setOnSingleClickListener
            binding.drawView.setPaint()
            selectView(binding.ivPen)
            binding.tvTitle.text = getString(R.string.brush)
        }
        // A long press clears the whole canvas whichever tool is active.
        binding.ivEraser.setOnLongClickListener {
            binding.drawView.clearCanvas()
            true
        }

        binding.ivUndo.setOnSingleClickListener {
            binding.drawView.undo()
        }

        binding.ivRedo.setOnSingleClickListener {
            binding.drawView.redo()
        }

        binding.ivAddEmojie.setOnSingleClickListener {
            selectView(binding.ivAddEmojie)
            showBottomSheetDialogFragment(bottomSheetEmojie)
        }
        binding.drawView.drawListener {
            // An icon is highlighted only if its list holds an entry whose color is not 0
            // (transparent). For example, a list with only a transparent path leaves undo
            // unhighlighted.
            binding.ivUndo.isSelected = binding.drawView.mPaths.filter { it.value.color != 0 }
                .isNotEmpty()
            binding.ivRedo.isSelected = binding.drawView.mUndonePaths.filter { it.value.color != 0 }
                .isNotEmpty()
        }
    }

    /**
     * Clears all four tool icons, including ivAddText, then marks only iv as selected.
     */
    fun selectView(iv: ImageView) {
        binding.ivEraser.isSelected = false
        binding.ivPen.isSelected = false
        binding.ivAddText.isSelected = false
        binding.ivAddEmojie.isSelected = false
        iv.isSelected = true
    }

    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        // Skips a null fragment and one that is already added, so repeated taps do not show the
        // picker twice.
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    // convert from dp to pixel
    private fun getToPx(dp: Int): Float {
        // Converts with the system display density, for example 8 dp at density 2.0 gives 16f.
        return dp * Resources.getSystem().displayMetrics.density
    }
}

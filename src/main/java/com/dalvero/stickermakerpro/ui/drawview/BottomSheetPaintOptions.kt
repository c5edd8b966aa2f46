/*
 * Edits drawView.paintOptions in place. Each palette swatch, the width bar and the opacity bar
 * write straight into that shared object, and showOptions() repaints the two CircleView previews
 * from it. DrawView copies those options when a stroke finishes, so changes affect the stroke
 * being drawn and later ones, while stored strokes keep what they had. The OK button only
 * dismisses the sheet.
 */
package com.dalvero.stickermakerpro.ui.drawview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvero.stickermakerpro.databinding.BottomsheetPaintOptionsBinding
import com.dalvero.stickermakerpro.ui.drawview.widget.DrawView

/**
 * Brush options for the drawing: colour palette, width and opacity, each shown on its circle
 * preview. Changes apply to the next stroke of drawView.
 */
class BottomSheetPaintOptions(private val drawView: DrawView) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomsheetPaintOptionsBinding.inflate(inflater, container, false)
        val options = drawView.paintOptions
        binding.apply {
            // A local function, so every listener refreshes both previews from the same options
            // object.
            fun showOptions() {
                circleViewWidth.color = options.color
                // Half the stroke width as radius makes the preview's diameter match the stroke;
                // CircleView further caps it at half its own size.
                circleViewWidth.radius = options.strokeWidth / 2
                circleViewOpacity.color = options.color
                circleViewOpacity.opacity = options.alpha
            }
            drawColorPalette.apply {
                // Each swatch view is paired with the colour it sets; a tap replaces only the
                // colour, leaving width and opacity as they were.
                mapOf(
                    imageColorBlack to Color.BLACK, imageColorBlue to 0xFF2196F3.toInt(),
                    imageColorBrown to 0xFF795548.toInt(), imageColorGreen to 0xFF4CAF50.toInt(),
                    imageColorPink to 0xFFE91E63.toInt(), imageColorRed to 0xFFF44336.toInt(),
                    imageColorYellow to 0xFFFFEB3B.toInt()
                ).forEach { (view, color) ->
                    view.setOnClickListener {
                        options.color = color
                        showOptions()
                    }
                }
            }
            // Set before the listener is attached, so seeding the bar does not write back into the
            // options.
            seekBarWidth.progress = options.strokeWidth.toInt()
            seekBarWidth.onProgress {
                // Progress 0 becomes width 1, so a stroke never has zero width.
                options.strokeWidth = it.coerceAtLeast(1).toFloat()
                showOptions()
            }
            // Maps alpha 0..255 onto 0..max with integer division; with max 100, alpha 255 gives
            // 100 and alpha 128 gives 50.
            seekBarOpacity.progress = options.alpha * seekBarOpacity.max / 255
            seekBarOpacity.onProgress {
                // The inverse mapping: progress 50 of 100 gives 50*255/100 = 127, so a round trip
                // can drift by one step.
                options.alpha = it * 255 / seekBarOpacity.max
                showOptions()
            }
            btnOkay.setOnClickListener { dismiss() }
            showOptions()
        }
        return binding.root
    }

    private fun SeekBar.onProgress(onChange: (Int) -> Unit) {
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress changes made from code also reach the options.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
                onChange(progress)

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}

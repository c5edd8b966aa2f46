/*
 * onDraw paints the full-width track and then the bar over it with the same corner radius, and
 * setting progress redraws the view.
 */
package com.dalvero.stickermakerpro.custom.progressview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvero.stickermakerpro.R

/**
 * A rounded bar filled from the left to progress percent (0 to 100) of its width.
 */
class HorizontalProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x22000000 }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }

    var progress: Int = 0
        set(value) {
            // Values are clamped first, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // For width 200 and progress 30, the integer product 6000 divided by 100f gives a 60-pixel
        // bar.
        canvas.drawRoundRect(0f, 0f, width * progress / 100f, height.toFloat(), radius, radius, barPaint)
    }
}

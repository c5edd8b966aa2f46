/*
 * Draws one filled circle centred in the view, using colour, radius and opacity set from outside.
 * Each setter invalidates the view, so the preview repaints as soon as a value changes.
 */
package com.dalvero.stickermakerpro.ui.drawview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Preview of the brush: a filled circle of the brush colour, radius and opacity.
 */
class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color = Color.BLACK
        set(value) { field = value; invalidate() }

    var radius = 4f
        set(value) { field = value; invalidate() }

    /**
     * 0..255, like Paint.alpha.
     */
    var opacity = 255
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = color
        // Alpha is applied after the colour because setting the colour also overwrites the paint's
        // alpha.
        paint.alpha = opacity
        // The radius is capped at half the smaller side: radius 40 in a 60 by 60 view draws radius
        // 30 instead of being clipped.
        canvas.drawCircle(width / 2f, height / 2f, minOf(radius, width / 2f, height / 2f), paint)
    }
}

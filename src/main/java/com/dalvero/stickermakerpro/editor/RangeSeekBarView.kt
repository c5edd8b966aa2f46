/*
 * Holds the window as startMs and endMs within durationMs and maps between ms and x positions
 * across the view's full width. setRange resets the window, and every drag step reports the new
 * window to the listener. A thumb stops at the other thumb, so the window can shrink to zero
 * length, and it is never longer than maxWindowMs. Nothing is drawn and no touch is taken until a
 * positive duration is set.
 */
package com.dalvero.stickermakerpro.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Two thumbs over the video's timeline marking the window to keep, in ms. Dragging one thumb
 * moves the window's edge; a window longer than the maximum drags the other thumb along.
 */
class RangeSeekBarView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val thumbWidth = 12 * density
    private val borderWidth = 3 * density
    private val thumbPaint = Paint().apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private var durationMs = 0
    private var maxWindowMs = 0
    private var startMs = 0
    private var endMs = 0
    /**
     * Chosen on ACTION_DOWN and kept for the whole drag, so a thumb cannot switch mid-gesture even
     * if it passes close to the other one.
     */
    private var draggedThumb = NO_THUMB
    private var onRangeChanged: ((startMs: Int, endMs: Int) -> Unit)? = null

    fun setOnRangeChangedListener(listener: (startMs: Int, endMs: Int) -> Unit) {
        onRangeChanged = listener
    }

    /**
     * A new video: the window starts at 0 and is as long as the video allows, up to maxWindowMs
     * (0 for no maximum).
     */
    fun setRange(durationMs: Int, maxWindowMs: Int) {
        this.durationMs = durationMs
        // A non-positive maximum becomes the duration, so the window is limited only by the video.
        this.maxWindowMs = if (maxWindowMs > 0) maxWindowMs else durationMs
        startMs = 0
        // For example, a 10000 ms video with a 3000 ms maximum starts with the window 0 to 3000.
        endMs = minOf(durationMs, this.maxWindowMs)
        invalidate()
        onRangeChanged?.invoke(startMs, endMs)
    }

    /**
     * Scales ms onto the view's width; with a 1000 px width and a 10000 ms duration, 2500 ms maps
     * to x 250.
     */
    private fun xOf(ms: Int) = width.toFloat() * ms / durationMs

    /**
     * The inverse of xOf, clamped so a touch past either edge gives 0 or durationMs.
     */
    private fun msAt(x: Float) = (x / width * durationMs).toInt().coerceIn(0, durationMs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Guards xOf and msAt against dividing by a zero duration.
        if (durationMs <= 0 || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb wins, and a tie goes to the start thumb.
                draggedThumb =
                    if (abs(event.x - xOf(startMs)) <= abs(event.x - xOf(endMs))) START_THUMB else END_THUMB
                // Keeps a scrolling parent from taking over the gesture mid-drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val ms = msAt(event.x)
                if (draggedThumb == START_THUMB) {
                    // With the window 0 to 3000 and a 3000 ms maximum, dragging the start to 5000
                    // stops it at 3000, leaving a zero-length window.
                    startMs = minOf(ms, endMs)
                    if (endMs - startMs > maxWindowMs) endMs = startMs + maxWindowMs
                } else {
                    endMs = maxOf(ms, startMs)
                    // Dragging the end to 9000 gives a 9000 ms window, over the 3000 ms maximum,
                    // so the start is pulled along to 6000.
                    if (endMs - startMs > maxWindowMs) startMs = endMs - maxWindowMs
                }
                invalidate()
                onRangeChanged?.invoke(startMs, endMs)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggedThumb = NO_THUMB
        }
        // Consumes every event once a duration is set, including touches that do not grab a thumb.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (durationMs <= 0) return
        val left = xOf(startMs)
        val right = xOf(endMs)
        val h = height.toFloat()
        // Shades the parts outside the window, then draws both thumbs and the top and bottom
        // borders joining them.
        canvas.drawRect(0f, 0f, left, h, shadePaint)
        canvas.drawRect(right, 0f, width.toFloat(), h, shadePaint)
        canvas.drawRect(left, 0f, left + thumbWidth, h, thumbPaint)
        canvas.drawRect(right - thumbWidth, 0f, right, h, thumbPaint)
        canvas.drawRect(left, 0f, right, borderWidth, thumbPaint)
        canvas.drawRect(left, h - borderWidth, right, h, thumbPaint)
    }

    companion object {
        private const val NO_THUMB = -1
        private const val START_THUMB = 0
        private const val END_THUMB = 1
    }
}

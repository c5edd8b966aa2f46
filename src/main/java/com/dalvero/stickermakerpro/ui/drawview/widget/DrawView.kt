/*
 * Records finger strokes as Paths, each stored in mPaths with a copy of the options in force when
 * it finished. onDraw replays them in insertion order, then draws the stroke in progress. undo and
 * redo move the newest entry between mPaths and mUndonePaths, and any new stroke or emoji empties
 * mUndonePaths. Eraser strokes use the CLEAR mode inside the layer saved in onDraw, so they wipe
 * earlier strokes but not the view's background. Every change to these lists calls the listener
 * set through drawListener.
 */
package com.dalvero.stickermakerpro.ui.drawview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Free-hand drawing surface. Every finished stroke (or placed emoji) is a path kept with the paint
 * options it was drawn with; undo moves the last one to mUndonePaths and redo moves it back.
 * Strokes are drawn on their own layer, so eraser strokes clear strokes and keep the background.
 */
class DrawView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * An eraser stroke has colour 0 (it clears); text, when set, is an emoji drawn at the centre.
     */
    data class PaintOptions(
        var color: Int = Color.BLACK,
        var strokeWidth: Float = 8f,
        var alpha: Int = 255,
        var isEraserOn: Boolean = false,
        var text: String? = null
    )

    /**
     * Insertion-ordered, so the last key is the newest entry and drawing follows creation order;
     * every entry, emojis included, gets its own Path object as key.
     */
    val mPaths = LinkedHashMap<Path, PaintOptions>()
    val mUndonePaths = LinkedHashMap<Path, PaintOptions>()

    /**
     * The options the next stroke is drawn with; the paint options sheet changes them.
     */
    val paintOptions = PaintOptions()

    /**
     * The stroke being drawn; it is swapped for a fresh Path when a stroke ends, so a stored path
     * is never reset.
     */
    private var mPath = Path()
    private var mStartX = 0f
    private var mStartY = 0f
    private var mListener: (() -> Unit)? = null
    /**
     * CLEAR sets the pixels under the stroke to fully transparent in the current layer.
     */
    private val eraseMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun drawListener(listener: () -> Unit) {
        mListener = listener
    }

    fun setPaint() {
        paintOptions.isEraserOn = false
    }

    fun setEraser() {
        paintOptions.isEraserOn = true
    }

    fun undo() {
        val last = mPaths.keys.lastOrNull() ?: return
        // remove cannot return null here, because last was just read from the keys.
        mUndonePaths[last] = mPaths.remove(last)!!
        changed()
    }

    fun redo() {
        // Redo takes the most recently undone entry, so undo then redo restores the same path at
        // the end of mPaths.
        val last = mUndonePaths.keys.lastOrNull() ?: return
        mPaths[last] = mUndonePaths.remove(last)!!
        changed()
    }

    fun clearCanvas() {
        mPaths.clear()
        mUndonePaths.clear()
        changed()
    }

    /**
     * Places the emoji at the centre of the drawing as one more undoable entry.
     */
    fun addEmoji(emoji: String) {
        add(Path(), PaintOptions(text = emoji))
    }

    private fun add(path: Path, options: PaintOptions) {
        mPaths[path] = options
        // A new entry drops the redo history, so redo after drawing does nothing.
        mUndonePaths.clear()
        changed()
    }

    private fun changed() {
        invalidate()
        // The listener runs on every list change, including undo, redo and clear, but not while a
        // stroke is still being drawn.
        mListener?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer confines CLEAR to the strokes; without it, an eraser would cut
        // through to whatever is behind the view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        mPaths.forEach { (path, options) -> drawEntry(canvas, path, options) }
        // Drawn every frame with the live options; before the first touch the path is empty and
        // draws nothing.
        drawEntry(canvas, mPath, currentStrokeOptions())
        canvas.restoreToCount(layer)
    }

    private fun drawEntry(canvas: Canvas, path: Path, options: PaintOptions) {
        val text = options.text
        if (text != null) {
            // Emoji size is a quarter of the view width, so a 400 px view gets 100 px text.
            mTextPaint.textSize = width / 4f
            canvas.drawText(text, width / 2f,
                height / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint)
            return
        }
        // Eraser strokes always draw opaque, so the stored transparent colour and the chosen alpha
        // do not lessen what CLEAR removes.
        mPaint.xfermode = if (options.isEraserOn) eraseMode else null
        mPaint.color = if (options.isEraserOn) Color.BLACK else options.color
        mPaint.alpha = if (options.isEraserOn) 255 else options.alpha
        mPaint.strokeWidth = options.strokeWidth
        canvas.drawPath(path, mPaint)
    }

    private fun currentStrokeOptions() =
        paintOptions.copy(color = if (paintOptions.isEraserOn) Color.TRANSPARENT else paintOptions.color)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = x
                mStartY = y
                mPath.reset()
                mPath.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> mPath.lineTo(x, y)
            MotionEvent.ACTION_UP -> {
                // A tap without movement still leaves a dot.
                if (x == mStartX && y == mStartY) mPath.lineTo(x + 0.5f, y)
                else mPath.lineTo(x, y)
                // The Path is swapped before add(), so the next ACTION_DOWN resets a new Path
                // rather than the stored one.
                val finished = mPath
                mPath = Path()
                add(finished, currentStrokeOptions())
                // add() has already invalidated and notified the listener.
                return true
            }
            else -> return false
        }
        // DOWN and MOVE redraw so the stroke in progress follows the finger.
        invalidate()
        return true
    }
}

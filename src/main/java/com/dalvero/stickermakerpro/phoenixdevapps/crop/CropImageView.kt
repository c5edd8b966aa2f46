/*
 * The bitmap is fitted and centred in the view. The crop frame is held in bitmap pixels, and each
 * draw or touch recomputes scale and offset to map between bitmap and view coordinates. Rotating
 * or flipping replaces the bitmap and resets the frame. A drag is classified once on ACTION_DOWN
 * as a corner resize, a move or nothing. Resizing keeps the opposite corner fixed and keeps the
 * aspect ratio exact.
 */
package com.dalvero.stickermakerpro.phoenixdevapps.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image fitted in the view with a crop frame of a fixed aspect ratio over it. The frame
 * moves when dragged inside and resizes when dragged at a corner; it never leaves the image.
 * The frame is kept in the image's own pixels, so the crop does not depend on the view's size.
 */
class CropImageView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * ON draws lines at one third and two thirds of the frame's width and height.
     */
    enum class Guidelines { OFF, ON }

    /**
     * What the crop screen hands back: the cropped image's uri, or why there is none.
     */
    class CropResult(val uriContent: Uri?, val error: Exception?) {
        /**
         * True only when a uri came back with no error.
         */
        val isSuccessful get() = uriContent != null && error == null
    }

    var guidelines = Guidelines.ON
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null
    private var aspectX = 1
    private var aspectY = 1
    /**
     * The frame in bitmap pixels, not view pixels.
     */
    private val crop = RectF()
    /**
     * scale, offsetX and offsetY map bitmap pixels to view pixels and are refreshed by
     * updateMapping before each draw and touch.
     */
    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragMode = DRAG_NONE
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The corner held fixed during a resize; toRight and toBottom record which side of it the
     * dragged corner lies on.
     */
    private var anchorX = 0f
    private var anchorY = 0f
    private var toRight = true
    private var toBottom = true
    private val density = resources.displayMetrics.density
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setAspectRatio(x: Int, y: Int) {
        aspectX = x
        aspectY = y
        resetFrame()
    }

    /**
     * Loads the image, scaled down by powers of two to at most MAX_SIDE pixels a side.
     */
    fun setImageUri(uri: Uri) {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the dimensions; a second stream is opened for the real decode.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // For example, a 5000 px side needs a sample of 4 (5000, then 2500, then 1250).
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // When the stream cannot be opened, the bitmap becomes null, and the view then draws
        // nothing and ignores touches.
        setImageBitmap(resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) })
    }

    fun setImageBitmap(image: Bitmap?) {
        bitmap = image
        resetFrame()
    }

    fun rotateImage(degrees: Int) = transform(Matrix().apply { postRotate(degrees.toFloat()) })

    fun flipImageHorizontally() = transform(Matrix().apply { postScale(-1f, 1f) })

    fun flipImageVertically() = transform(Matrix().apply { postScale(1f, -1f) })

    private fun transform(matrix: Matrix) {
        val source = bitmap ?: return
        // A 90° rotation swaps width and height, so the old frame may no longer fit;
        // setImageBitmap resets it.
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
    }

    /**
     * The part of the image inside the frame, or null while no image is loaded.
     */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        // Height is derived from the rounded width by integer division, so a 16:9 frame 800.4 px
        // wide gives 800 × 450.
        val width = crop.width().roundToInt().coerceIn(1, source.width)
        val height = (width * aspectY / aspectX).coerceIn(1, source.height)
        // left and top are clamped so the cut stays within the bitmap.
        val left = crop.left.roundToInt().coerceIn(0, source.width - width)
        val top = crop.top.roundToInt().coerceIn(0, source.height - height)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    /**
     * The largest frame of the aspect ratio, centred on the image.
     */
    private fun resetFrame() {
        val source = bitmap ?: return
        // For example, a 1000 × 600 image at 1:1 gets a 600 × 600 frame at left 200, top 0.
        val width = min(source.width.toFloat(), source.height.toFloat() * aspectX / aspectY)
        val height = width * aspectY / aspectX
        val left = (source.width - width) / 2
        val top = (source.height - height) / 2
        crop.set(left, top, left + width, top + height)
        invalidate()
    }

    private fun updateMapping(source: Bitmap) {
        // Fit-centre: for a 1080 × 1080 view and a 2000 × 1000 image, scale is 0.54, offsetX is 0
        // and offsetY is 270.
        scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
        offsetX = (width - source.width * scale) / 2
        offsetY = (height - source.height * scale) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        updateMapping(source)
        canvas.save()
        canvas.translate(offsetX, offsetY)
        canvas.scale(scale, scale)
        canvas.drawBitmap(source, 0f, 0f, bitmapPaint)
        canvas.restore()

        // Converts the frame to view coordinates; the four rects below shade everything around it.
        val frame = RectF(offsetX + crop.left * scale, offsetY + crop.top * scale,
            offsetX + crop.right * scale, offsetY + crop.bottom * scale)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, frame.top, shadePaint)
        canvas.drawRect(0f, frame.bottom, w, h, shadePaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, shadePaint)
        canvas.drawRect(frame, linePaint)
        if (guidelines == Guidelines.ON) {
            for (i in 1..2) {
                val x = frame.left + frame.width() * i / 3
                val y = frame.top + frame.height() * i / 3
                canvas.drawLine(x, frame.top, x, frame.bottom, linePaint)
                canvas.drawLine(frame.left, y, frame.right, y, linePaint)
            }
        }
        // Marks the four corners that a touch can grab for resizing.
        for (x in listOf(frame.left, frame.right)) for (y in listOf(frame.top, frame.bottom)) {
            canvas.drawCircle(x, y, 6 * density, handlePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        updateMapping(source)
        // Touch point in image pixels.
        val x = (event.x - offsetX) / scale
        val y = (event.y - offsetY) / scale
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The grab distance is HANDLE_DP in view pixels, expressed in bitmap pixels; with
                // density 3 and scale 0.5 that is 144.
                val reach = HANDLE_DP * density / scale
                val corner = listOf(crop.left to crop.top, crop.right to crop.top,
                    crop.left to crop.bottom, crop.right to crop.bottom)
                    .firstOrNull { abs(it.first - x) <= reach && abs(it.second - y) <= reach }
                dragMode = when {
                    corner != null -> {
                        // The opposite corner stays put while the frame is resized.
                        anchorX = crop.left + crop.right - corner.first
                        anchorY = crop.top + crop.bottom - corner.second
                        toRight = corner.first > anchorX
                        toBottom = corner.second > anchorY
                        DRAG_RESIZE
                    }
                    crop.contains(x, y) -> DRAG_MOVE
                    else -> DRAG_NONE
                }
                lastX = x
                lastY = y
                // Returning false for a touch off the frame means the rest of that gesture does
                // not come to this view.
                return dragMode != DRAG_NONE
            }
            MotionEvent.ACTION_MOVE -> when (dragMode) {
                DRAG_MOVE -> move(source, x - lastX, y - lastY)
                DRAG_RESIZE -> resize(source, x, y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragMode = DRAG_NONE
        }
        // Updated after every event, so a move uses only the step since the last event.
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    private fun move(source: Bitmap, dx: Float, dy: Float) {
        // Each delta is clamped so the frame stays inside the bitmap: with left 10, a dx of −30
        // becomes −10.
        crop.offset(min(max(dx, -crop.left), source.width - crop.right),
            min(max(dy, -crop.top), source.height - crop.bottom))
    }

    /**
     * The dragged corner stays on its side of the anchor, so the frame never turns inside out.
     */
    private fun resize(source: Bitmap, x: Float, y: Float) {
        val ratio = aspectX.toFloat() / aspectY
        // roomX and roomY are the distances from the anchor to the bitmap edge in the drag's
        // direction.
        val roomX = if (toRight) source.width - anchorX else anchorX
        val roomY = if (toBottom) source.height - anchorY else anchorY
        // The largest width that fits both ways; least keeps MIN_DP in view pixels but never goes
        // above most.
        val most = min(roomX, roomY * ratio)
        val least = min(MIN_DP * density / scale, most)
        val dragX = if (toRight) x - anchorX else anchorX - x
        val dragY = if (toBottom) y - anchorY else anchorY - y
        // The further-dragged axis sets the size. With ratio 1 and the anchor at (100, 100),
        // dragging to (400, 250) gives a width of 300, within a limit of 700 on a 1000 × 800
        // image.
        val width = max(dragX, dragY * ratio).coerceIn(least, most)
        val height = width / ratio
        val left = if (toRight) anchorX else anchorX - width
        val top = if (toBottom) anchorY else anchorY - height
        crop.set(left, top, left + width, top + height)
    }

    private companion object {
        const val DRAG_NONE = 0
        const val DRAG_MOVE = 1
        const val DRAG_RESIZE = 2
        const val HANDLE_DP = 24
        const val MIN_DP = 48
        /**
         * The largest side setImageUri keeps after power-of-two sampling.
         */
        const val MAX_SIDE = 2048
    }
}

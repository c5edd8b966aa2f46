/*
 * Draws frames sampled from the video as a row of squares whose side equals the view's height.
 * Loading starts when a video is set or the size changes, because both the frame count and the
 * frame size depend on the view's dimensions. Each load reads frames on a new thread and posts the
 * list back to the main thread. The list is applied only if the same video is still set, so a late
 * result from an earlier video is dropped.
 */
package com.dalvero.stickermakerpro.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.util.AttributeSet
import android.view.View

/**
 * A strip of square frames taken evenly across the video, filling the view's width.
 */
class TimeLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var videoUri: Uri? = null
    private var frames: List<Bitmap> = emptyList()

    fun setVideo(uri: Uri) {
        videoUri = uri
        // Clears the old strip at once, so the previous video's frames are not shown while the new
        // ones load.
        frames = emptyList()
        invalidate()
        loadFrames()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) loadFrames()
    }

    /**
     * Frames are read off the main thread; a failed read leaves the strip empty.
     */
    private fun loadFrames() {
        val uri = videoUri ?: return
        val size = height
        if (width == 0 || size == 0) return
        // Rounds up, so the last frame may be clipped: a 1000 px wide, 120 px high view takes 9
        // frames.
        val count = (width + size - 1) / size
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                // The metadata gives milliseconds, while getFrameAtTime takes microseconds, hence
                // the factor of 1000.
                val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L) * 1000
                // Frame i is taken at i/count of the duration; for a 9000 ms video and 9 frames,
                // frame 1 is at 1,000,000 µs. Frames that cannot be read are dropped, so the strip
                // can be shorter than count.
                val list = (0 until count).mapNotNull { i ->
                    retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?.let { ThumbnailUtils.extractThumbnail(it, size, size) }
                }
                post { if (videoUri == uri) { frames = list; invalidate() } }
            } catch (e: RuntimeException) {
            } finally {
                retriever.release()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // Frames are square and height-sized, so frame i starts at x = i × height.
        frames.forEachIndexed { i, frame -> canvas.drawBitmap(frame, i * height.toFloat(), 0f, null) }
    }
}

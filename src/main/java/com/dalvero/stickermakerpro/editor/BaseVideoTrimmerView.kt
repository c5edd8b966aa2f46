/*
 * Keeps the trim window, playback and time display in step. The range bar's listener stores the
 * window and seeks the video. A ticker reports playback time every 100 ms and stops at the
 * window's end. The duration comes from the file, or else from the player, and resets the range
 * bar. The subclass's views are fetched through the abstract getters inside init, so initRootView
 * must have them ready by then. setMaxDurationInMs must be called before setVideoURI, because the
 * maximum is read only when the duration is set.
 */
package com.dalvero.stickermakerpro.editor

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import java.io.File

/**
 * Plays the video inside the chosen window and lets the range bar choose that window, at most
 * setMaxDurationInMs long. The subclass supplies the views; initiateTrimming hands the window to
 * the doTrim listener.
 */
abstract class BaseVideoTrimmerView(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 0 means no maximum, since RangeSeekBarView.setRange then lets the window span the whole
     * video.
     */
    private var maxDurationInMs = 0
    /**
     * Stays 0 until the retriever or the player supplies the length; the prepared listener treats
     * 0 as a sign that the retriever failed.
     */
    private var durationMs = 0
    /**
     * startPosition and endPosition are the window in ms, and only the range bar's listener writes
     * them.
     */
    private var startPosition = 0
    private var endPosition = 0
    private var trimListener: ((startMs: Long, endMs: Long, duration: Long) -> Unit)? = null
    private var errorListener: ((what: Int, extra: Int) -> Unit)? = null

    // While playing: reports the time, and pauses at the window's end.
    private val playbackTicker = object : Runnable {
        // When the position reaches endPosition, this pauses and rewinds to startPosition and does
        // not repost, so the next play begins at the window's start.
        override fun run() {
            val position = getVideoView().currentPosition
            if (position >= endPosition) {
                pauseVideo()
                getVideoView().seekTo(startPosition)
                return
            }
            onVideoPlaybackReachingTime(position)
            postDelayed(this, 100)
        }
    }

    init {
        initRootView()
        getRangeSeekBarView().setOnRangeChangedListener { startMs, endMs ->
            if (startMs != startPosition) getVideoView().seekTo(startMs)
            startPosition = startMs
            endPosition = endMs
            onRangeUpdated(startMs, endMs)
        }
        getVideoView().setOnPreparedListener { player ->
            if (durationMs == 0) setDuration(player.duration)
            getPlayView().visibility = View.VISIBLE
            getVideoView().seekTo(startPosition)
        }
        getVideoView().setOnErrorListener { _, what, extra ->
            errorListener?.invoke(what, extra)
            true
        }
        getVideoView().setOnCompletionListener { pauseVideo() }
        getVideoViewContainer().setOnClickListener {
            if (getVideoView().isPlaying) pauseVideo() else playVideo()
        }
    }

    abstract fun initRootView()

    abstract fun getTimeLineView(): TimeLineView

    abstract fun getTimeInfoContainer(): View

    abstract fun getPlayView(): View

    abstract fun getVideoView(): VideoView

    abstract fun getVideoViewContainer(): View

    abstract fun getRangeSeekBarView(): RangeSeekBarView

    abstract fun onRangeUpdated(startTimeInMs: Int, endTimeInMs: Int)

    abstract fun onVideoPlaybackReachingTime(timeInMs: Int)

    abstract fun onGotVideoFileSize(videoFileSize: Long)

    fun setMaxDurationInMs(maxDurationInMs: Int) {
        this.maxDurationInMs = maxDurationInMs
    }

    fun setVideoInformationVisibility(visible: Boolean) {
        getTimeInfoContainer().visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun doTrim(listener: (startMs: Long, endMs: Long, duration: Long) -> Unit) {
        trimListener = listener
    }

    fun onErrorWhileViewingVideo(listener: (what: Int, extra: Int) -> Unit) {
        errorListener = listener
    }

    fun setVideoURI(videoURI: Uri) {
        // Content uris report their size through the provider's SIZE column, which gives 0 when no
        // row comes back; other uris are treated as file paths and measured with File.length.
        onGotVideoFileSize(
            if (videoURI.scheme == ContentResolver.SCHEME_CONTENT)
                context.contentResolver.query(videoURI, arrayOf(OpenableColumns.SIZE), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getLong(0) else 0L } ?: 0L
            else File(videoURI.path ?: "").length()
        )
        // The duration is read from the file; a file it can't read waits for the player's.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoURI)
            // A missing or non-numeric duration gives 0, which setDuration still applies to the
            // range bar.
            setDuration(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0)
        } catch (e: RuntimeException) {
        } finally {
            retriever.release()
        }
        getVideoView().setVideoURI(videoURI)
        getTimeLineView().setVideo(videoURI)
    }

    /**
     * Hands the chosen window to the doTrim listener: start, end and length in ms.
     */
    fun initiateTrimming() {
        // Pausing also removes the ticker, so the listener never runs while the window's end is
        // still being polled.
        pauseVideo()
        // For example, a window from 2000 to 5000 hands over 2000, 5000 and 3000.
        trimListener?.invoke(
            startPosition.toLong(), endPosition.toLong(), (endPosition - startPosition).toLong()
        )
    }

    private fun setDuration(durationMs: Int) {
        this.durationMs = durationMs
        // The range bar reports the new window through the listener set in init.
        getRangeSeekBarView().setRange(durationMs, maxDurationInMs)
        // Resets the time display to the new video's start.
        onVideoPlaybackReachingTime(0)
    }

    private fun playVideo() {
        getPlayView().visibility = View.GONE
        // A position outside the window, such as one left at the very end after completion,
        // restarts from startPosition; a position inside it resumes where playback paused.
        if (getVideoView().currentPosition !in startPosition until endPosition) {
            getVideoView().seekTo(startPosition)
        }
        getVideoView().start()
        // Starts polling at once; pauseVideo and the ticker itself are the only things that end
        // this.
        post(playbackTicker)
    }

    private fun pauseVideo() {
        getVideoView().pause()
        getPlayView().visibility = View.VISIBLE
        removeCallbacks(playbackTicker)
    }

    override fun onDetachedFromWindow() {
        // Stops the polling so it does not keep reaching the VideoView after the view leaves the
        // window.
        removeCallbacks(playbackTicker)
        super.onDetachedFromWindow()
    }
}

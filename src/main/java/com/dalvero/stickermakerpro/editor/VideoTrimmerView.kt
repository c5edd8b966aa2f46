/*
 * Supplies BaseVideoTrimmerView with a concrete layout and its text updates. initRootView inflates
 * the binding and attaches it to this view, and the getter overrides then hand the base class the
 * bound child views. The remaining overrides format times and sizes into text views. The binding
 * is lateinit, so initRootView must run before any getter or text update.
 */
package com.dalvero.stickermakerpro.editor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.VideoTrimmerBinding
import java.util.Formatter

/**
 * Trimmer view backed by the video_trimmer layout; shows the selected range, the playback time
 * and the file size of the video.
 */
class VideoTrimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    BaseVideoTrimmerView(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Set only in initRootView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoTrimmerBinding
    /**
     * Truncates to whole seconds and shows hours only when nonzero; for example, 3725000 ms gives
     * 3725 s, which is 1 hour, 2 minutes and 5 seconds, so the text is 1:02:05, while 65000 ms
     * gives 01:05.
     */
    private fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // A new Formatter on each call writes into its own StringBuilder, so toString returns only
        // this call's text.
        val formatter = Formatter()
        return if (hours > 0) formatter.format(
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds
        ).toString() else formatter.format("%02d:%02d", minutes, seconds)
            .toString()
    }


    /**
     * attachToRoot is true, so the inflated layout becomes this view's child; the done icon is
     * wired to initiateTrimming.
     */
    override fun initRootView() {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_trimmer,
                this,
                true
            )
        binding.ivDone.setOnClickListener { initiateTrimming() }
    }

    override fun getTimeLineView(): TimeLineView {
        return binding.timeLineView
    }

    override fun getTimeInfoContainer(): View {
        return binding.timeTextContainer
    }

    override fun getPlayView(): View {
        return binding.playIndicatorView
    }

    override fun getVideoView(): VideoView {
        return binding.videoView
    }

    override fun getVideoViewContainer(): View {
        return binding.videoViewContainer
    }

    override fun getRangeSeekBarView(): RangeSeekBarView {
        return binding.rangeSeekBarView
    }

    /**
     * Joins both ends with a dash; for example, 0 and 65000 ms give 00:00 - 01:05.
     */
    override fun onRangeUpdated(startTimeInMs: Int, endTimeInMs: Int) {
        val startTimeText = stringForTime(startTimeInMs)
        val endTimeText = stringForTime(endTimeInMs)
        val updateTimeRangeText = "$startTimeText - $endTimeText"
        binding.trimTimeRangeTextView.text = updateTimeRangeText
    }

    override fun onVideoPlaybackReachingTime(timeInMs: Int) {
        val time = stringForTime(timeInMs)
        binding.playbackTimeTextView.text = time
    }

    /**
     * The platform's short format rounds the size and uses the context's locale, so the shown
     * value is approximate.
     */
    override fun onGotVideoFileSize(videoFileSize: Long) {
        val sizeString: String =
            android.text.format.Formatter.formatShortFileSize(context, videoFileSize)
        binding.videoFileSizeTextView.text = sizeString
    }
}

/*
 * Exposes the fifteen views of the video_trimmer layout as public final fields. They include the
 * header controls, a VideoView with its container, the TimeLineView and RangeSeekBarView from the
 * editor package, and three TextViews for size, trim range and playback time. The constructor only
 * stores the views it receives. The static inflate and bind methods build an instance from the
 * layout resource or from an existing view tree, and each shorter overload supplies the default
 * DataBindingComponent.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.editor.RangeSeekBarView;
import com.dalvero.stickermakerpro.editor.TimeLineView;

public abstract class VideoTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView playIndicatorView;

  @NonNull
  public final TextView playbackTimeTextView;

  /**
   * The field type must match the class named in the layout, or the cast in the subclass
   * constructor fails.
   */
  @NonNull
  public final RangeSeekBarView rangeSeekBarView;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final FrameLayout timeTextContainer;

  @NonNull
  public final TextView trimTimeRangeTextView;

  @NonNull
  public final FrameLayout trimmingContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoFileSizeTextView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewContainer;

  /**
   * Parameters arrive in ASCII-sorted field order, for example playIndicatorView before
   * playbackTimeTextView. This order has nothing to do with where each view sits in the layout
   * tree, so callers must match arguments by name.
   */
  protected VideoTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout header, ImageView ivBack, ImageView ivDone,
      ImageView playIndicatorView, TextView playbackTimeTextView,
      RangeSeekBarView rangeSeekBarView, TimeLineView timeLineView, FrameLayout timeTextContainer,
      TextView trimTimeRangeTextView, FrameLayout trimmingContainer, TextView tvTitle,
      TextView videoFileSizeTextView, VideoView videoView, FrameLayout videoViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.playIndicatorView = playIndicatorView;
    this.playbackTimeTextView = playbackTimeTextView;
    this.rangeSeekBarView = rangeSeekBarView;
    this.timeLineView = timeLineView;
    this.timeTextContainer = timeTextContainer;
    this.trimTimeRangeTextView = trimTimeRangeTextView;
    this.trimmingContainer = trimmingContainer;
    this.tvTitle = tvTitle;
    this.videoFileSizeTextView = videoFileSizeTextView;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }

  @NonNull
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default DataBindingComponent DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_trimmer and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<VideoTrimmerBinding>inflateInternal(inflater, R.layout.video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<VideoTrimmerBinding>inflateInternal(inflater, R.layout.video_trimmer, null, false, component);
  }

  public static VideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTrimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_trimmer layout for this cast to succeed.
    return (VideoTrimmerBinding)bind(component, view, R.layout.video_trimmer);
  }
}

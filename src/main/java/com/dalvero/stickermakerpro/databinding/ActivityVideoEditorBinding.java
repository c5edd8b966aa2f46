/*
 * Wraps the activity_video_editor layout, whose one exposed view is a VideoTrimmerView. The
 * inflate methods build the view tree from that layout, and bind adopts a view already inflated
 * from it. Each path goes through the data binding library, which creates the concrete binding and
 * stores the trimmer through the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.editor.VideoTrimmerView;

public abstract class ActivityVideoEditorBinding extends ViewDataBinding {
  @NonNull
  public final VideoTrimmerView videoTrimmerView;

  /**
   * _localFieldCount is the count of observable fields tracked for change callbacks; the trimmer
   * reference is final and set once.
   */
  protected ActivityVideoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTrimmerView videoTrimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoTrimmerView = videoTrimmerView;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, null unless one was registered; attachToRoot true
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityVideoEditorBinding>inflateInternal(inflater, R.layout.activity_video_editor, null, false, _bindingComponent);
  }

  public static ActivityVideoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditorBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view being inflated from activity_video_editor, because that layout
    // id decides which binding the library builds.
    return (ActivityVideoEditorBinding)bind(_bindingComponent, view, R.layout.activity_video_editor);
  }
}

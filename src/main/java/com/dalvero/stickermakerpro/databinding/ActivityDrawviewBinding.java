/*
 * Holds typed references to the views of the activity_drawview layout, so callers reach the
 * drawing canvas, the header and the tool icons without looking each one up. The static inflate
 * methods build the view tree from that layout, and the bind methods wrap a view already inflated
 * from it. Both paths end in the data binding library, which creates the concrete binding and
 * passes each view into the protected constructor. Every field is final and set only there, so it
 * keeps pointing at the same view for the life of the binding.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.ui.drawview.widget.DrawView;

public abstract class ActivityDrawviewBinding extends ViewDataBinding {
  /**
   * header is a ConstraintLayout inside the tree, not the root view; the root is reached through
   * getRoot().
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RelativeLayout flDrawView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageCloseDrawing;

  @NonNull
  public final ImageView ivAddEmojie;

  @NonNull
  public final ImageView ivAddText;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llOptions2;

  @NonNull
  public final LinearLayout llOptionsBrushEraser;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks for change callbacks,
   * and the subclass for this layout passes 0. The views must arrive in this parameter order,
   * since the subclass casts each one from a fixed slot of its bindings array.
   */
  protected ActivityDrawviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, RelativeLayout flDrawView, ConstraintLayout header,
      ImageView imageCloseDrawing, ImageView ivAddEmojie, ImageView ivAddText, ImageView ivDone,
      ImageView ivEraser, ImageView ivPen, ImageView ivRedo, ImageView ivUndo,
      LinearLayout llOptions2, LinearLayout llOptionsBrushEraser, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.flDrawView = flDrawView;
    this.header = header;
    this.imageCloseDrawing = imageCloseDrawing;
    this.ivAddEmojie = ivAddEmojie;
    this.ivAddText = ivAddText;
    this.ivDone = ivDone;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llOptions2 = llOptions2;
    this.llOptionsBrushEraser = llOptionsBrushEraser;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which stays null unless
   * setDefaultComponent was called; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDrawviewBinding>inflateInternal(inflater, R.layout.activity_drawview, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent is given, so the layout's root params are not resolved against one, and the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityDrawviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDrawviewBinding>inflateInternal(inflater, R.layout.activity_drawview, null, false, _bindingComponent);
  }

  /**
   * For a view already inflated from activity_drawview; the returned fields point at that view's
   * children, and nothing is inflated again.
   */
  public static ActivityDrawviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the library which binding to build for the view; the cast holds only
    // when the view really comes from activity_drawview.
    return (ActivityDrawviewBinding)bind(_bindingComponent, view, R.layout.activity_drawview);
  }
}

/*
 * Declares typed access to the bottomsheet_paint_options layout. It covers a confirm Button, width
 * and opacity SeekBars each paired by name with a CircleView, three title TextViews, and the
 * ConstraintLayout flOptions. It also holds drawColorPalette, a nested ColorPaletteViewBinding for
 * an included color palette. BottomsheetPaintOptionsBindingImpl supplies all ten references and
 * watches the nested binding for changes. Static inflate overloads build the layout and bind wraps
 * an existing view; the short overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which hold the layout id.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.ui.drawview.widget.CircleView;

public abstract class BottomsheetPaintOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final CircleView circleViewOpacity;

  @NonNull
  public final CircleView circleViewWidth;

  /**
   * A nested binding rather than a view: its own fields reach the palette's views, and its pending
   * work is flushed along with this binding's.
   */
  @NonNull
  public final ColorPaletteViewBinding drawColorPalette;

  /**
   * In the Impl this is the root view, slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout flOptions;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarWidth;

  @NonNull
  public final TextView titleBrushColor;

  @NonNull
  public final TextView titleBrushOpacity;

  @NonNull
  public final TextView titleBrushSize;

  /**
   * Ten view arguments follow the three ViewDataBinding arguments, in alphabetical field order.
   * The Impl must pass them in exactly this order. Several share a type, so a misordered SeekBar,
   * CircleView or TextView argument would still compile.
   */
  protected BottomsheetPaintOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkay, CircleView circleViewOpacity,
      CircleView circleViewWidth, ColorPaletteViewBinding drawColorPalette,
      ConstraintLayout flOptions, SeekBar seekBarOpacity, SeekBar seekBarWidth,
      TextView titleBrushColor, TextView titleBrushOpacity, TextView titleBrushSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.circleViewOpacity = circleViewOpacity;
    this.circleViewWidth = circleViewWidth;
    this.drawColorPalette = drawColorPalette;
    this.flOptions = flOptions;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarWidth = seekBarWidth;
    this.titleBrushColor = titleBrushColor;
    this.titleBrushOpacity = titleBrushOpacity;
    this.titleBrushSize = titleBrushSize;
  }

  @NonNull
  public static BottomsheetPaintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPaintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, depending on attachToRoot, adds it to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<BottomsheetPaintOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_paint_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPaintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPaintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and no container's layout
    // parameters are applied.
    return ViewDataBinding.<BottomsheetPaintOptionsBinding>inflateInternal(inflater, R.layout.bottomsheet_paint_options, null, false, component);
  }

  public static BottomsheetPaintOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPaintOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.bottomsheet_paint_options
    // to this type.
    return (BottomsheetPaintOptionsBinding)bind(component, view, R.layout.bottomsheet_paint_options);
  }
}

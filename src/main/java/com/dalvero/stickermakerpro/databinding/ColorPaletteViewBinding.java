/*
 * Abstract binding for the color_palette_view layout that holds seven ImageView references, one
 * per colour swatch, supplied by a subclass constructor. Its static inflate and bind methods turn
 * a LayoutInflater or an existing view into a binding. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;

public abstract class ColorPaletteViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageColorBlack;

  @NonNull
  public final ImageView imageColorBlue;

  @NonNull
  public final ImageView imageColorBrown;

  @NonNull
  public final ImageView imageColorGreen;

  @NonNull
  public final ImageView imageColorPink;

  @NonNull
  public final ImageView imageColorRed;

  @NonNull
  public final ImageView imageColorYellow;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. Each view argument is stored as-is in
   * the field of the same name, so the caller must pass them in the parameter order shown.
   */
  protected ColorPaletteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageColorBlack, ImageView imageColorBlue, ImageView imageColorBrown,
      ImageView imageColorGreen, ImageView imageColorPink, ImageView imageColorRed,
      ImageView imageColorYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageColorBlack = imageColorBlack;
    this.imageColorBlue = imageColorBlue;
    this.imageColorBrown = imageColorBrown;
    this.imageColorGreen = imageColorGreen;
    this.imageColorPink = imageColorPink;
    this.imageColorRed = imageColorRed;
    this.imageColorYellow = imageColorYellow;
  }

  @NonNull
  public static ColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; that overload inflates
    // color_palette_view and attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPaletteViewBinding>inflateInternal(inflater, R.layout.color_palette_view, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ColorPaletteViewBinding>inflateInternal(inflater, R.layout.color_palette_view, null, false, component);
  }

  public static ColorPaletteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPaletteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup is done for color_palette_view and the result is cast to this type, so
    // the view passed in should be the root of that layout.
    return (ColorPaletteViewBinding)bind(component, view, R.layout.color_palette_view);
  }
}

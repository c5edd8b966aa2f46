/*
 * Exposes nine views of the crop_image_activity layout as final fields, among them the
 * CropImageView and several ImageViews. Instances come from the static inflate methods, which
 * build the tree from the layout resource, or from bind, which wraps a tree inflated earlier.
 * Either way, ViewDataBinding creates the concrete subclass and feeds the located views into the
 * protected constructor, which only stores them. The fields are assigned once and never
 * reassigned, so holders may keep references to them for the binding's lifetime.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.phoenixdevapps.crop.CropImageView;

public abstract class CropImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView flipHorizontal;

  @NonNull
  public final ImageView flipVertical;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  /**
   * Views arrive positionally. Several parameters share the type ImageView, so swapping two of
   * them, such as rotateLeft and rotateRight, would compile and silently wire the wrong view to
   * the field.
   */
  protected CropImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CropImageView cropImageView, ImageView flipHorizontal, ImageView flipVertical,
      ConstraintLayout header, ImageView ivDone, LinearLayout linearLayout, ImageView rotateLeft,
      ImageView rotateRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cropImageView = cropImageView;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.header = header;
    this.ivDone = ivDone;
    this.linearLayout = linearLayout;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
  }

  /**
   * Defaults the component to the one registered with DataBindingUtil, then defers to the
   * four-argument form with root and attachToRoot unchanged.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id fixed here is what decides which concrete binding
   * ViewDataBinding builds, so it must stay crop_image_activity.
   */
  @NonNull
  @Deprecated
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropImageActivityBinding>inflateInternal(inflater, R.layout.crop_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root is returned detached and is not measured against
   * any parent's layout parameters.
   */
  @NonNull
  @Deprecated
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropImageActivityBinding>inflateInternal(inflater, R.layout.crop_image_activity, null, false, component);
  }

  public static CropImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose tree was inflated from crop_image_activity; the looked-up binding is cast
   * to this type.
   */
  @Deprecated
  public static CropImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropImageActivityBinding)bind(component, view, R.layout.crop_image_activity);
  }
}

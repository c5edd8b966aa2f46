/*
 * Keeps typed references to a placeholder card's root, Lottie animation, main text and shadow
 * text, plus the inflate and bind entry points for rv_create_stickers_placeholder. Every inflate
 * overload reaches inflateInternal with this layout id, and every bind overload reaches the base
 * bind. The overloads lacking a component pass DataBindingUtil's default. The subclass maps the
 * views and hands them to the protected constructor.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvero.stickermakerpro.R;

/**
 * Binding for rv_create_stickers_placeholder, one card of the create sheet: the card, its
 * animation and its two texts.
 */
public abstract class RvCreateStickersPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  /**
   * Also the layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView tvShadowText;

  @NonNull
  public final TextView tvText;

  /**
   * Arguments are positional: the two TextViews share a type, so swapping tvShadowText and tvText
   * compiles but wires the wrong text.
   */
  protected RvCreateStickersPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, CardView cvRoot, TextView tvShadowText,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.cvRoot = cvRoot;
    this.tvShadowText = tvShadowText;
    this.tvText = tvText;
  }

  /**
   * attachToRoot true also adds the card to root; a given root supplies its layout parameters
   * either way.
   */
  @NonNull
  public static RvCreateStickersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCreateStickersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCreateStickersPlaceholderBinding>inflateInternal(inflater, R.layout.rv_create_stickers_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card's layout attributes wait until it is added to one.
   */
  @NonNull
  public static RvCreateStickersPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCreateStickersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCreateStickersPlaceholderBinding>inflateInternal(inflater, R.layout.rv_create_stickers_placeholder, null, false, component);
  }

  /**
   * Maps a card already inflated from this layout; the cast below relies on this layout id
   * resolving to this type.
   */
  public static RvCreateStickersPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCreateStickersPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCreateStickersPlaceholderBinding)bind(component, view, R.layout.rv_create_stickers_placeholder);
  }
}

/*
 * Abstract binding for the create_stickers_activity layout that exposes fourteen views, among them
 * two pack text fields, the sticker RecyclerView, a button row, two Lottie animations and a native
 * ad template. It also holds two bindable variables: a CreateStickerViewModel and a boxed loading
 * flag. A subclass assigns the variables through the abstract setters and applies them to the
 * views; the getters here only return the stored values. The static inflate and bind methods
 * create or attach the binding, and the component-free overloads delegate to the deprecated ones
 * using DataBindingUtil's default component.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.custom.custombuttons.CButtonShadowView;
import com.dalvero.stickermakerpro.ui.createstickers.CreateStickerViewModel;

public abstract class CreateStickersActivityBinding extends ViewDataBinding {
  @NonNull
  public final CButtonShadowView CBtnAddToWhatsapp;

  @NonNull
  public final CButtonShadowView CBtnSaveForLater;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LottieAnimationView defaultLoading;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LottieAnimationView scrollMoreAnim;

  @NonNull
  public final TextInputEditText stickerAuthorName;

  @NonNull
  public final TextInputEditText stickerPackName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Written only by the subclass setter; null is allowed and is returned unchanged by getModel.
   */
  @Bindable
  protected CreateStickerViewModel mModel;

  /**
   * Boxed so it can be null; the subclass treats null as false when it computes visibility.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Each view argument is stored as-is in the matching final field; the subclass passes them from
   * its mapped bindings array.
   */
  protected CreateStickersActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CButtonShadowView CBtnAddToWhatsapp, CButtonShadowView CBtnSaveForLater,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraint, LottieAnimationView defaultLoading, LinearLayout llButtons,
      TemplateView nativeAdView, RecyclerView rv, LottieAnimationView scrollMoreAnim,
      TextInputEditText stickerAuthorName, TextInputEditText stickerPackName,
      MaterialToolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CBtnAddToWhatsapp = CBtnAddToWhatsapp;
    this.CBtnSaveForLater = CBtnSaveForLater;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraint = constraint;
    this.defaultLoading = defaultLoading;
    this.llButtons = llButtons;
    this.nativeAdView = nativeAdView;
    this.rv = rv;
    this.scrollMoreAnim = scrollMoreAnim;
    this.stickerAuthorName = stickerAuthorName;
    this.stickerPackName = stickerPackName;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Implementations store the model and schedule a rebind so that the text listeners are pointed
   * at it.
   */
  public abstract void setModel(@Nullable CreateStickerViewModel model);

  @Nullable
  public CreateStickerViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the flag and schedule a rebind that switches the loading animation
   * against the content views.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static CreateStickersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload, which
    // inflates create_stickers_activity and attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateStickersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateStickersActivityBinding>inflateInternal(inflater, R.layout.create_stickers_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateStickersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateStickersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CreateStickersActivityBinding>inflateInternal(inflater, R.layout.create_stickers_activity, null, false, component);
  }

  public static CreateStickersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateStickersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for create_stickers_activity on an already inflated view and casts the
    // result to this type.
    return (CreateStickersActivityBinding)bind(component, view, R.layout.create_stickers_activity);
  }
}

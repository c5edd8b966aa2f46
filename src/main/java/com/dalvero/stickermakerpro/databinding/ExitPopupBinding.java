/*
 * Exposes five views of the exit_popup layout as final fields: two OkCancelButtonView instances, a
 * TextView, a CardView and a LottieAnimationView. Static inflate methods build the tree from the
 * layout resource, and bind methods wrap an existing tree. Both defer to ViewDataBinding, which
 * picks the concrete subclass and passes the located views to the protected constructor.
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
import com.dalvero.stickermakerpro.custom.custombuttons.OkCancelButtonView;

public abstract class ExitPopupBinding extends ViewDataBinding {
  @NonNull
  public final OkCancelButtonView cancelButtonExitPopup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView closeButtonAnimation;

  @NonNull
  public final TextView exitMessageExitpopup;

  @NonNull
  public final OkCancelButtonView okButtonExitPopup;

  /**
   * Views arrive positionally. The two OkCancelButtonView parameters share a type, so swapping
   * cancelButtonExitPopup and okButtonExitPopup would compile but wire the two buttons backwards.
   */
  protected ExitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OkCancelButtonView cancelButtonExitPopup, CardView cardView,
      LottieAnimationView closeButtonAnimation, TextView exitMessageExitpopup,
      OkCancelButtonView okButtonExitPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonExitPopup = cancelButtonExitPopup;
    this.cardView = cardView;
    this.closeButtonAnimation = closeButtonAnimation;
    this.exitMessageExitpopup = exitMessageExitpopup;
    this.okButtonExitPopup = okButtonExitPopup;
  }

  /**
   * Uses the component registered as the default with DataBindingUtil. root and attachToRoot reach
   * the inflater unchanged.
   */
  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixed here decides which concrete binding ViewDataBinding creates, so it must
   * match exit_popup.
   */
  @NonNull
  @Deprecated
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitPopupBinding>inflateInternal(inflater, R.layout.exit_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view comes back detached and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitPopupBinding>inflateInternal(inflater, R.layout.exit_popup, null, false, component);
  }

  public static ExitPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from exit_popup; the looked-up binding is cast to this type.
   */
  @Deprecated
  public static ExitPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitPopupBinding)bind(component, view, R.layout.exit_popup);
  }
}

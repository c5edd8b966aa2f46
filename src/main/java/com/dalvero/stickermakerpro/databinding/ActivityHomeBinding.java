/*
 * Holds the views of activity_home as fields, plus the isLoading variable, and is the type callers
 * inflate or bind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_home. The concrete subclass passes the views it found to the protected
 * constructor and implements setIsLoading. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvero.stickermakerpro.R;

/**
 * Binding for activity_home: the search bar, the pack list with its empty state, the create
 * button and the loading animation. The isLoading variable switches loading and content.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView createStickers;

  @NonNull
  public final LottieAnimationView defaultLoading;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Written only by the subclass through setIsLoading. null reads as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the eight views are stored
   * as given and stay fixed, since the fields are final.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView createStickers, LottieAnimationView defaultLoading, ImageView ivSettings,
      LinearLayout noDataFound, RecyclerView rvHome, CardView searchCard, SearchView searchView,
      SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createStickers = createStickers;
    this.defaultLoading = defaultLoading;
    this.ivSettings = ivSettings;
    this.noDataFound = noDataFound;
    this.rvHome = rvHome;
    this.searchCard = searchCard;
    this.searchView = searchView;
    this.srl = srl;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the stored Boolean unchanged, so callers can receive null rather than false.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home and adds it to root only when attachToRoot is true; the binding
    // returned is for the inflated layout's root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not applied,
    // as with LayoutInflater.inflate(id, null).
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home; the cast narrows the base class's
    // result to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}

/*
 * Exposes seven views of the fragment_gif_main layout as final fields, among them an AppBarLayout,
 * a SearchView, a ProgressBar and an EndlessRecyclerview. Static inflate methods build the tree
 * from the layout resource, and bind methods wrap a tree inflated earlier. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor. Each field is assigned once there and never changes, so references to the
 * views stay valid for the binding's lifetime.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvero.stickermakerpro.R;
import com.dalvero.stickermakerpro.custom.EndlessRecyclerview;

public abstract class FragmentGifMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView giphyTrademark;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EndlessRecyclerview recyclerview;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Parameters follow the field declaration order, and each view is stored in the field of the
   * same name.
   */
  protected FragmentGifMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView giphyTrademark, ProgressBar progressbar,
      EndlessRecyclerview recyclerview, CardView searchCard, SearchView searchView,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.giphyTrademark = giphyTrademark;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.searchCard = searchCard;
    this.searchView = searchView;
    this.tvNotFound = tvNotFound;
  }

  /**
   * Uses the component registered as the default with DataBindingUtil. root and attachToRoot reach
   * the inflater unchanged, so passing true adds the inflated root to root.
   */
  @NonNull
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixed here decides which concrete binding is built, so it must stay
   * fragment_gif_main.
   */
  @NonNull
  @Deprecated
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGifMainBinding>inflateInternal(inflater, R.layout.fragment_gif_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static FragmentGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGifMainBinding>inflateInternal(inflater, R.layout.fragment_gif_main, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_gif_main instead of inflating a new one.
   */
  public static FragmentGifMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the result of the lookup is cast to this type.
   */
  @Deprecated
  public static FragmentGifMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGifMainBinding)bind(component, view, R.layout.fragment_gif_main);
  }
}

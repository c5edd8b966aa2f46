/*
 * Provides typed access to the RecyclerView and the TextView in the fragment_gif_fav layout.
 * Instances come from the static inflate methods, which build the tree from the layout resource,
 * or from bind, which wraps a tree inflated earlier. In both cases ViewDataBinding creates the
 * concrete subclass and passes the two views to the protected constructor, which stores them once.
 */
package com.dalvero.stickermakerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickermakerpro.R;

public abstract class FragmentGifFavBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteRecyclerview;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Views arrive in the same order as the fields are declared; both fields are final and are
   * assigned only here.
   */
  protected FragmentGifFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoriteRecyclerview, TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteRecyclerview = favoriteRecyclerview;
    this.tvNotFound = tvNotFound;
  }

  /**
   * Defaults the component to the one registered with DataBindingUtil. root and attachToRoot are
   * passed to the inflater unchanged.
   */
  @NonNull
  public static FragmentGifFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The fixed layout id selects which concrete binding
   * ViewDataBinding builds.
   */
  @NonNull
  @Deprecated
  public static FragmentGifFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGifFavBinding>inflateInternal(inflater, R.layout.fragment_gif_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGifFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the root view is returned detached and its layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGifFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGifFavBinding>inflateInternal(inflater, R.layout.fragment_gif_fav, null, false, component);
  }

  public static FragmentGifFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from fragment_gif_fav and casts it to this
   * type.
   */
  @Deprecated
  public static FragmentGifFavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGifFavBinding)bind(component, view, R.layout.fragment_gif_fav);
  }
}

/*
 * Declares one method that fills the injected dependencies of a FavGifFragment.
 */
package com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite;

public interface FavGifFragment_GeneratedInjector {
  void injectFavGifFragment(FavGifFragment favGifFragment);
}

package com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite

import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifAdapter

/**
 * The favourites tab shows the same cells as the remote tab.
 */
class FavAdapter(clickFavorite: (Giphy) -> Unit, clickCallBack: (Giphy) -> Unit) :
    MainGifAdapter(clickFavorite, clickCallBack)

/*
 * Holds the create chooser's entries in display order: the animated card id, the static card id,
 * then a ModelAd. The list lives as long as the view model does.
 */
package com.dalvero.stickermakerpro.ui.home.createnewstickers

import androidx.lifecycle.ViewModel
import com.dalvero.stickermakerpro.entity.ModelAd
import javax.inject.Inject

/**
 * Entries of the create chooser: the animated card, the static card, then the native-ad slot.
 */
class CreateStickersViewModel @Inject constructor() : ViewModel() {
    val createOptions: ArrayList<Any> =
        arrayListOf(CreateFragAdapter.ID_STICKER_ANIM, CreateFragAdapter.ID_STICKER_STATIC, ModelAd())
}

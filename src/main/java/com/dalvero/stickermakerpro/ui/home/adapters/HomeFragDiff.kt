/*
 * Tells DiffUtil how an old and a new list of home items differ, so the adapter can notify only
 * the rows that changed.
 */
package com.dalvero.stickermakerpro.ui.home.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dalvero.stickermakerpro.entity.HomeModel

class HomeFragDiff(var oldItems: List<HomeModel> , var newItems: List<HomeModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return  oldItems.size
    }

    override fun getNewListSize(): Int {
        return  newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  oldItems.equals(newItems)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // When both items carry sticker data, their contents match if their usersStickers are
        // equal; otherwise their native fields are compared.
        return if (oldItems[oldItemPosition].stickerData != null && newItems[oldItemPosition].stickerData != null){
            oldItems[oldItemPosition].stickerData?.usersStickers == newItems[oldItemPosition].stickerData?.usersStickers
        }else{
            oldItems[oldItemPosition].native == newItems[oldItemPosition].native
        }
    }

}

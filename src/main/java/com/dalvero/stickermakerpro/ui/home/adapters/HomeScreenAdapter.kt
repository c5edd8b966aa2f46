/*
 * Shows the home list, choosing a sticker-pack row or an ad row by whether each item has sticker
 * data. Holders read their item from the public list and report taps through
 * openDetailsScreenListener. refresh replaces the list after diffing it against the old one. The
 * Int-keyed ad maps sit on the adapter, where every holder can reach them.
 */
package com.dalvero.stickermakerpro.ui.home.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.entity.HomeModel
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import kotlinx.coroutines.Job

class HomeScreenAdapter(var list: List<HomeModel>) : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * Stays unset until something assigns it, so check isJobInit before reading it to avoid
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    var openDetailsScreenListener: ((UserStickersEntity, animate: Bundle) -> Unit)? = null

    var hmAds : MutableMap<Int, NativeAd?> = mutableMapOf<Int,NativeAd?>()

    var hmAdsRetryCount : MutableMap<Int, Int> = mutableMapOf<Int,Int>()

    fun isJobInit() = ::job.isInitialized


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            VIEW_TYPE_STICKERS_PACK -> {
                HomeStickerPackViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_holder_stickers_pack,
                    parent,
                    false)
                )
            }
            VIEW_TYPE_ADS -> {
                NativeAdsViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_holder_native_ads,
                    parent,
                    false)
                )
            }
            else -> {
                // Only the two types returned by getItemViewType are expected here; any other
                // value stops with an exception.
                throw RuntimeException("Ennatha Solla...")
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Passes absoluteAdapterPosition, the holder's current position, instead of the position
        // argument.
        holder.bind(holder.absoluteAdapterPosition, this)
    }

    override fun getItemViewType(pos: Int): Int {
       // An item with null stickerData is drawn as an ad row.
       return if (list[pos].stickerData != null) {
           VIEW_TYPE_STICKERS_PACK
       } else {
           VIEW_TYPE_ADS
       }
    }

    override fun getItemCount() = list.size

    fun refresh(userStickersData: List<HomeModel>) {
        // The diff has to be computed while list still holds the old items, because HomeFragDiff
        // needs both lists. The updates are dispatched after the swap, so later binds read the new
        // list.
        val diffUtilResult = DiffUtil.calculateDiff(HomeFragDiff(list, userStickersData))
        this.list = userStickersData
        diffUtilResult.dispatchUpdatesTo(this)
    }

    fun openDetailsScreen(userStickersEntity: (UserStickersEntity, animate: Bundle) -> Unit) {
        openDetailsScreenListener = userStickersEntity
    }

    companion object {
        const val VIEW_TYPE_STICKERS_PACK = 100
        const val VIEW_TYPE_ADS = 101

    }

}

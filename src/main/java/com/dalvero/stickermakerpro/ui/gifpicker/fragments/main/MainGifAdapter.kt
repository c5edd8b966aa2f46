/*
 * Adapter for the GIF grid. onCreateViewHolder builds each cell in code, and onBindViewHolder
 * loads the item's preview URL and picks the star drawable from isFavorite. ListAdapter, with the
 * id-based diff, decides which cells to rebind when a new list is submitted. Both click handlers
 * come from the caller, and the adapter itself never changes an item.
 */
package com.dalvero.stickermakerpro.ui.gifpicker.fragments.main

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalvero.stickermakerpro.entity.gif.Giphy
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener

/**
 * GIF grid: each cell, built in code, is the animated preview with a favourite star in its top
 * corner. A tap on the star toggles the favourite, a tap elsewhere opens the GIF.
 */
open class MainGifAdapter(
    private val clickFavorite: (Giphy) -> Unit,
    private val clickCallBack: (Giphy) -> Unit
) : ListAdapter<Giphy, MainGifAdapter.GifViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the three views built in onCreateViewHolder, so binding needs no view lookups.
     */
    class GifViewHolder(val cell: FrameLayout, val ivGif: ImageView, val ivFavorite: ImageView) :
        RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val ivGif = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val ivFavorite = ImageView(context)
        val cell = FrameLayout(context).apply {
            // Sizes are in dp scaled by density: at density 2.0 a cell is 280 px tall, with 8 px
            // padding and a 72 px star.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (140 * density).toInt()
            )
            val gap = (4 * density).toInt()
            setPadding(gap, gap, gap, gap)
            addView(ivGif, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            val star = (36 * density).toInt()
            addView(ivFavorite, FrameLayout.LayoutParams(star, star, Gravity.TOP or Gravity.END))
        }
        return GifViewHolder(cell, ivGif, ivFavorite)
    }

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        val item = getItem(position)
        holder.ivGif.load(item.previewUrl)
        holder.ivFavorite.setImageResource(
            if (item.isFavorite) android.R.drawable.star_big_on else android.R.drawable.star_big_off
        )
        // Listeners are set again on every bind, so the lambdas capture the item shown now rather
        // than one from a recycled position.
        holder.ivFavorite.setOnSingleClickListener { clickFavorite(item) }
        holder.cell.setOnSingleClickListener { clickCallBack(item) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Giphy>() {
            // The same id means the same GIF; a full equals check then decides whether the cell is
            // rebound.
            override fun areItemsTheSame(oldItem: Giphy, newItem: Giphy) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Giphy, newItem: Giphy) = oldItem == newItem
        }
    }
}

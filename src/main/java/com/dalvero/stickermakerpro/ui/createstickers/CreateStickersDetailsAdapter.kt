/*
 * Lists sticker image paths in a RecyclerView, where an empty string stands for the
 * add-new-sticker slot kept at the end. The host registers click callbacks through
 * addStickerCallBack and supplies paths through setData or addSticker. Each bound sticker row
 * calls back with its own path, and the slot row calls the add callback. isFromExisting hides the
 * remove button on every sticker row.
 */
package com.dalvero.stickermakerpro.ui.createstickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import com.dalvero.stickermakerpro.databinding.StickersListItemviewBinding
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showOrHide
import com.dalvero.stickermakerpro.utils.ktx.toGone
import java.io.File

class CreateStickersDetailsAdapter(
    var arrStickers: MutableList<String>,
    var isFromExisting: Boolean = false
) :
    RecyclerView.Adapter<CreateStickersDetailsAdapter.ViewHolder>() {
    var addNewStickerClickListener: (() -> Unit)? = null
    var stickerRemove: ((String) -> Unit)? = null
    var previewSticker: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            StickersListItemviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }



    /**
     * Replaces the trailing slot with path and appends the slot again while the list has fewer
     * than 30 entries. Example: [a, b, ""] (size 3) becomes [a, b, c, ""], so row 2 changes and
     * one row is inserted at 3. With 29 stickers plus the slot, the new sticker fills row 29 and
     * no slot is re-added, which leaves 30 stickers and inserts zero rows.
     */
    fun addSticker(path: String) {
        val oldSize = arrStickers.size
        arrStickers.remove("")
        arrStickers.add(path)
        if (arrStickers.size < 30) {
            arrStickers.add("")
        }
        // The old last entry (the slot) now holds the sticker; any entries past it are new.
        notifyItemChanged(oldSize - 1)
        notifyItemRangeInserted(oldSize, arrStickers.size - oldSize)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder.absoluteAdapterPosition)

    }

    override fun getItemCount(): Int {
        return arrStickers.size
    }


    fun addStickerCallBack(
        addStickerClickListener: (() -> Unit)? = null,
        stickerRemove: ((String) -> Unit)? = null,
        previewSticker: ((String) -> Unit)? = null
    ) {
        addNewStickerClickListener = addStickerClickListener
        this.stickerRemove = stickerRemove
        this.previewSticker = previewSticker
    }

    fun setData(arrStickers: MutableList<String>) {
        // The list is kept by reference, so later addSticker calls also change the caller's list.
        this.arrStickers = arrStickers
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: StickersListItemviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
          val path=arrStickers[position]
            binding.apply {
                tvMessage.toGone()
                // An empty path marks the "add new sticker" slot
                if (path.isNotEmpty())
                {
                    stickerIcon.load(File(path)) {
                        crossfade(true)
                    }
                    stickerIcon.setOnSingleClickListener {
                      // A null callback makes the click do nothing.
                      previewSticker?.let { it(path) }
                    }

                    ivRemoveSticker.showOrHide(!isFromExisting)
                    ivRemoveSticker.setOnSingleClickListener {
                        stickerRemove?.let { it(path) }
                    }
                } else
                {
                    ivRemoveSticker.toGone()
                    // A reused holder may still show, or still be loading, another sticker.
                    stickerIcon.clear()
                    stickerIcon.setImageResource(android.R.drawable.ic_input_add)
                    stickerIcon.setOnSingleClickListener {
                      addNewStickerClickListener?.let { it() }
                    }
                }
            }
        }
    }
}

/*
 * Bottom-sheet fragment that shows a five-column grid of emojis, each a TextView built in code.
 * Tapping one passes it to the listener set through setEmojiListener and dismisses the sheet. The
 * list holds the 80 code points of the range in EMOJIS, turned into strings once when the class
 * loads.
 */
package com.dalvero.stickermakerpro.ui.drawview

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvero.stickermakerpro.databinding.PhFragmentBottomStickerEmojiDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing emojis; a tap hands the emoji to the listener and closes the sheet.
 */
@AndroidEntryPoint
class EmojiBSFragment : Hilt_EmojiBSFragment() {
    /**
     * Null until setEmojiListener is called; until then a tap only dismisses.
     */
    private var emojiListener: ((String) -> Unit)? = null

    fun setEmojiListener(listener: (String) -> Unit) {
        emojiListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PhFragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvEmoji.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    textSize = 32f
                    gravity = Gravity.CENTER
                    setPadding(0, 16, 0, 16)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val emoji = EMOJIS[position]
                (holder.itemView as TextView).text = emoji
                // Set on every bind because holders are reused for other positions; the lambda
                // captures this position's emoji.
                holder.itemView.setOnClickListener {
                    emojiListener?.invoke(emoji)
                    dismiss()
                }
            }

            override fun getItemCount() = EMOJIS.size
        }
        return binding.root
    }

    companion object {
        /**
         * The Unicode "Emoticons" block (U+1F600..U+1F64F): faces and gestures.
         */
        private val EMOJIS = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    }
}

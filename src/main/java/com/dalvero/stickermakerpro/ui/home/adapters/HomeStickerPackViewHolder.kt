/*
 * Fills a sticker-pack row: it shows the default-pack label, up to five sticker previews loaded
 * from file paths with Coil, and a click that hands the pack to the adapter's details listener.
 * Every image view is hidden first, and only those that get a sticker are shown again, so a
 * recycled row does not keep images from an earlier pack.
 */
package com.dalvero.stickermakerpro.ui.home.adapters

import coil.load
import com.dalvero.stickermakerpro.databinding.ViewHolderStickersPackBinding
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.setScaleUpAnimation
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toInvisible
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import java.io.File

class HomeStickerPackViewHolder(
    var binding: ViewHolderStickersPackBinding,
) : BaseViewHolder(binding) {


    override fun bind(position: Int, adapter: HomeScreenAdapter) {

        // Rows without sticker data bind nothing; getItemViewType sends those rows to the ad
        // holder instead.
        val spData = adapter.list[position].stickerData ?: return

        adapter.list[position].stickerData?.usersStickers?.let { usersStickerEntity ->

            binding.spData = spData

            binding.stickerOne.toGone()

            binding.stickerTwo.toGone()

            binding.stickerThree.toGone()

            binding.stickerFour.toGone()

            binding.stickerFive.toGone()

            binding.packTrayImage.toGone()

            if (spData.isDefaultPack) {
                binding.tvDefaultPack.toVisible()
            } else {
                binding.tvDefaultPack.toInvisible()
            }

            // Only indexes 0 to 4 have a view, so any stickers past the fifth are skipped; for
            // example, a pack of 7 shows five.
            usersStickerEntity.stickersList.forEachIndexed { index: Int, stickerPath: String ->

                if (index == 0) {

                    binding.stickerOne.toVisible()
                    binding.stickerOne.load(File(stickerPath))

                    // the first sticker also serves as the tray image
                    binding.packTrayImage.toVisible()
                    binding.packTrayImage.load(File(stickerPath))

                }
                if (index == 1) {
                    binding.stickerTwo.toVisible()
                    binding.stickerTwo.load(File(stickerPath))
                }
                if (index == 2) {
                    binding.stickerThree.toVisible()
                    binding.stickerThree.load(File(stickerPath))
                }
                if (index == 3) {
                    binding.stickerFour.toVisible()
                    binding.stickerFour.load(File(stickerPath))
                }
                if (index == 4) {
                    binding.stickerFive.toVisible()
                    binding.stickerFive.load(File(stickerPath))
                }

            }

            binding.root.setOnSingleClickListener {

                // Looks the item up again at click time through the captured position, and does
                // nothing if its sticker data is null or no listener is set. The Bundle from
                // setScaleUpAnimation on the root view is passed as the animate argument.
                adapter.list[position].stickerData?.let { stickerData ->
                    adapter.openDetailsScreenListener?.invoke(
                        stickerData,
                        binding.root.rootView.setScaleUpAnimation()
                    )
                }

            }
        }

    }

}

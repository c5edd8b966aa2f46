/*
 * Lists the create-sticker entries, mixing native ads with two placeholder cards, and passes card
 * taps to callbacks set by the host. getItemViewType maps each ModelAd in mList to the ad row type
 * and any other value to the placeholder card. The card then checks that value against
 * ID_STICKER_ANIM and ID_STICKER_STATIC. The host should set the callbacks before taps can happen
 * and call refresh to swap the list and rebind every row.
 */
package com.dalvero.stickermakerpro.ui.home.createnewstickers

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.RvCreateStickersPlaceholderBinding
import com.dalvero.stickermakerpro.databinding.RvNativeMediumBinding
import com.dalvero.stickermakerpro.entity.ModelAd
import com.dalvero.stickermakerpro.utils.ktx.showOrHide

class CreateFragAdapter(var mList: List<Any>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val ID_STICKER_ANIM = 10000
        const val ID_STICKER_STATIC = 10001
        const val AD_VIEW_TYPE = 100
        const val CONTENT_VIEW_TYPE = 101
    }

    /**
     * Null until the matching setter runs, so a tap before then does nothing.
     */
    var animatedStickersCallBack: (() -> Unit)? = null
    var staticStickersCallBack: (() -> Unit)? = null

    fun setAnimSticksCallBack(animCallBack: (() -> Unit)) {
        this.animatedStickersCallBack = animCallBack
    }

    fun setStaticSticksCallBack(staticCallBack: (() -> Unit)) {
        this.staticStickersCallBack = staticCallBack
    }


    inner class AdLoadViewHolder(var binding: RvNativeMediumBinding) :
        BaseViewHolder(binding) {
        override fun bind(pos: Int) {
            if (mList[pos] is ModelAd) {
                val ad = mList[pos] as ModelAd
                val style =
                    NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(Color.WHITE))
                        .build()
                ad.nativeAd?.let {
                    val nativeAdView = binding.nativeAdView
                    nativeAdView.setStyles(style)
                    nativeAdView.setNativeAd(it)
                }
                // Hiding the view when the ad is null keeps a recycled row from showing an ad left
                // by an earlier binding.
                binding.nativeAdView.showOrHide(ad.nativeAd != null)
            }
        }

    }

    inner class ViewHolder(var binding: RvCreateStickersPlaceholderBinding) :
        BaseViewHolder(binding) {
        override fun bind(pos: Int) {
            val colorsArray = binding.root.context.resources.getStringArray(R.array.colors)
            // Any value other than the two markers leaves the recycled row's text, background and
            // click listener as they were.
            when (mList[pos]) {
                ID_STICKER_ANIM -> {
                    binding.tvText.text =
                        binding.tvText.context.getString(R.string.create_animated_stickers)
                    binding.tvShadowText.text =
                        binding.tvShadowText.context.getString(R.string.animated_string)
                    binding.animView.setAnimation(R.raw.animated_stickers)
                    binding.animView.playAnimation()

                    binding.cvRoot.background = ContextCompat.getDrawable(
                        binding.cvRoot.context,
                        R.drawable.animstickers_gradientlist
                    )
                    // The cast assumes the gradient-list drawable is an AnimationDrawable, which
                    // fades each frame in over 2000 ms and out over 4000 ms.
                    val rvListDrawable = binding.cvRoot.background as AnimationDrawable
                    rvListDrawable.setEnterFadeDuration(2000)
                    rvListDrawable.setExitFadeDuration(4000)
                    rvListDrawable.start()

                    itemView.setOnClickListener {
                        animatedStickersCallBack?.invoke()
                    }
                }
                ID_STICKER_STATIC -> {
                    binding.tvText.text =
                        binding.tvText.context.getString(R.string.create_static_stickers)
                    binding.tvShadowText.text =
                        binding.tvShadowText.context.getString(R.string.static_stickers)
                    // The card colour comes from the colors array at the row's own index, so a
                    // static entry at position 1 uses the second string. The array needs at least
                    // pos + 1 entries, each a colour Color.parseColor accepts, or this throws.
                    binding.cvRoot.setCardBackgroundColor(Color.parseColor(colorsArray[pos]))
                    itemView.setOnClickListener {
                        staticStickersCallBack?.invoke()
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every view type except AD_VIEW_TYPE gets the placeholder layout.
        return when (viewType) {
            AD_VIEW_TYPE -> {
                AdLoadViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.rv_native_medium,
                        parent,
                        false
                    )
                )
            }
            else -> {
                ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.rv_create_stickers_placeholder,
                        parent,
                        false
                    )
                )
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binds by the holder's absolute adapter position rather than by the position passed in.
        holder.bind(holder.absoluteAdapterPosition)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mList[position] is ModelAd) {
            AD_VIEW_TYPE
        } else {
            CONTENT_VIEW_TYPE
        }
    }

    /**
     * Replaces the whole list and rebinds every row, with no per-item change animation.
     */
    fun refresh(mList: ArrayList<Any>) {
        this.mList = mList
        notifyDataSetChanged()
    }
}

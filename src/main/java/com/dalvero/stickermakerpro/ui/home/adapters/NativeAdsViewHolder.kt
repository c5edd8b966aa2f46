/*
 * Fills a native-ad list row, either from an ad the home adapter already cached for that position
 * or by requesting a fresh one. bind picks the branch. makeAdCall counts attempts per position,
 * launches the request on an IO coroutine stored as the adapter's shared job, caches the loaded ad
 * and retries after failures. loadAd styles the template view and hands it the ad. The adapter's
 * ad cache, retry counts and job are shared by all holders, so one holder's bind can cancel
 * another holder's pending launch.
 */
package com.dalvero.stickermakerpro.ui.home.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ViewHolderNativeAdsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeAdsViewHolder(
    var binding: ViewHolderNativeAdsBinding) : BaseViewHolder(binding) {


    override fun bind(position: Int,adapter:HomeScreenAdapter) {
        if (adapter.hmAds[position] != null) {
            val nativeAd = adapter.hmAds[position]
            nativeAd?.let {
                loadAd(nativeAd, binding)

            }
        } else {
            // The adapter keeps only one request job, so the previous job is cancelled before this
            // request's job replaces it.
            if (adapter.isJobInit()) {
                adapter.job.cancel()
            }
            makeAdCall(position,adapter)
        }
    }

    fun makeAdCall(position: Int, adapter:HomeScreenAdapter) {
        if (adapter.hmAdsRetryCount[position] == null) {
            adapter.hmAdsRetryCount[position] = 0
        }
        // The count grows before every request, retries included: the first call sets it to 1, so
        // failures at counts 1, 2 and 3 retry and a failure at 4 stops, giving up to four requests
        // for a position.
        adapter.hmAdsRetryCount[position] = adapter.hmAdsRetryCount[position]!! + 1

        adapter.job = CoroutineScope(Dispatchers.IO).launch {
            val adLoader = AdLoader.Builder(
                binding.root.context,
                binding.root.context.getString(R.string.native_ad_id)
            )
                .forNativeAd { ad : NativeAd ->
                    Log.d("logAdapterCoin", "Native Ad Loaded A")
                    // The ad is cached before display, so later binds of this position take the
                    // reuse branch. It is shown only while this holder still shows that position.
                    adapter.hmAds[position] = ad
                    if (absoluteAdapterPosition == position) loadAd(ad, binding)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("logAdapterCoin", "Native Ad Failed A - ${loadAdError.message}")
                        Log.d("logAdapterCoin", "Native Ad Failed B - ${loadAdError.responseInfo}")
                        // Retry while this position has made at most 3 attempts
                        adapter.hmAdsRetryCount[position]?.let {
                            if (it <= 3) {
                                makeAdCall(position,adapter)
                            }
                        }
                        super.onAdFailedToLoad(loadAdError)
                    }

                    override fun onAdLoaded() {
                        Log.d("logAdapterCoin", "Native Ad Loaded")
                        super.onAdLoaded()
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * The template gets a white main background before it receives the ad, so cached and freshly
     * loaded ads look the same.
     */
    private fun loadAd(nativeAd: NativeAd, binding: ViewHolderNativeAdsBinding) {
        val style =
            NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(Color.WHITE))
                .build()
        val nativeAdView = binding.nativeAdView
        nativeAdView.setStyles(style)
        nativeAdView.setNativeAd(nativeAd)
    }
}

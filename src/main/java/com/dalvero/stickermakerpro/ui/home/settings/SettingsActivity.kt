/*
 * Builds the settings screen from four row bindings, each given an icon, title, optional
 * description and a single-click listener. The clear-cache row shows the combined size of the
 * app's internal and external cache directories and recomputes it after a successful delete. The
 * other rows hand off to outside apps through ACTION_VIEW intents, and a missing handler is caught
 * or retried. Back navigation, from the toolbar icon or the system, ends with a slide transition.
 */
package com.dalvero.stickermakerpro.ui.home.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.SettingsFragmentBinding
import com.dalvero.stickermakerpro.ui.base.BaseActivity
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.FileUtils
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showHideBasedOnText
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsFragmentBinding>(R.layout.settings_fragment) {
    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same list feeds both the size label and the delete, so the shown size covers exactly
        // what gets deleted.
        val dirs = listOf(cacheDir, externalCacheDir)
        binding.clearCache.apply {
            ivHolder.load(R.drawable.settings_clear_cache)
            tvTitle.showHideBasedOnText(R.string.clear_cache)
            tvDesc.text = getString(R.string.label_cache, FileUtils.getFolderSizeInFormat(dirs))
            cvRoot.setOnSingleClickListener {
                // Running in lifecycleScope stops the work if the activity is destroyed before it
                // finishes.
                lifecycleScope.launch {
                    // The label is recomputed only when deleteCacheDirs reports success; on false
                    // it keeps the old size.
                    if (FileUtils.deleteCacheDirs(dirs)) {
                        tvDesc.text =
                            getString(R.string.label_cache, FileUtils.getFolderSizeInFormat(dirs))
                    }
                }
            }
        }
        binding.apply {
            ivBack.toGone()
            tvTitle.toGone()
            // The back icon and title are hidden, then revealed in a staggered way: the icon after
            // 500 ms and the title 300 ms later, at 800 ms.
            ivBack.postDelayed({ ivBack.toVisible() }, 500)
            tvTitle.postDelayed({ tvTitle.toVisible() }, 800)
            // Routes through the override below, so the toolbar icon gets the same slide
            // transition as the system back.
            ivBack.setOnSingleClickListener { onBackPressed() }
            rateUs.apply {
                ivHolder.load(R.drawable.ic_rating)
                tvTitle.text = getString(R.string.rate_us)
                tvDesc.text = getString(R.string.rate_us_description)
                cvRoot.setOnSingleClickListener { showRateView() }
            }
            privacyPolicy.apply {
                ivHolder.load(R.drawable.ic_privacy_policy)
                tvTitle.text = getString(R.string.privacy_policy_and_terms_conditions)
                tvDesc.toGone()
                cvRoot.setOnSingleClickListener { showPrivacyPolicy() }
            }
            contactUs.apply {
                ivHolder.load(R.drawable.ic_contact_us)
                tvTitle.text = getString(R.string.contact_us)
                tvDesc.toGone()
                cvRoot.setOnSingleClickListener { openMail() }
            }
            appVersion.text = getString(R.string.format_x_app_name_with_version, "3.4")
        }
    }

    private fun openMail() {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        // The recipient goes in the "to" query parameter, so the part before "?" is empty, and the
        // subject is the app name followed by " SUPPORT".
        val data =
            "mailto:?subject=" + getString(R.string.app_name) + " SUPPORT&body=hey!!&to=" + getString(
                R.string.get_mail
            )
        emailIntent.data = Uri.parse(data)
        // runCatching swallows a missing mail app, as showPrivacyPolicy does for a browser.
        runCatching {
            startActivity(emailIntent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    private fun showPrivacyPolicy() {
        runCatching {
            val urlWeb = getString(R.string.app_privacy_url)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb))
            startActivity(intent)
        }
    }

    private fun showRateView() {
        // The first try uses Constants.MARKET_LINK; if no app handles it, the catch retries with
        // Constants.APP_PLAYSTORE_LINK.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Constants.MARKET_LINK)
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Constants.APP_PLAYSTORE_LINK)
                )
            )
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide animation applies to this activity as it finishes.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit)
    }
}

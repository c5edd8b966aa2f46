/*
 * Hosts the GIF picker as two swipeable tabs. The ViewPager2 gets its pages from ViewPagerAdapter,
 * and TabLayoutMediator labels each tab from tabArray by position. The back arrow and title fade
 * in one after the other.
 */
package com.dalvero.stickermakerpro.ui.gifpicker

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivityGifpickerBinding
import com.dalvero.stickermakerpro.utils.Constants
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GifPickerActivity : Hilt_GifPickerActivity<ActivityGifpickerBinding>(R.layout.activity_gifpicker) {

  /**
   * Titles are matched to ViewPagerAdapter pages by index, so the order must follow its positions.
   * The size must also cover its item count, or the title lookup throws.
   */
  private val tabArray = arrayOf(Constants.MAIN_TAB, Constants.FAV_TAB)


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableInternetChecker()
    binding.apply {

      ivBack.toGone()
      tvTitle.toGone()

      // Both views were just hidden, so the arrow appears after 500 ms and the title after 800 ms.
      binding.ivBack.postDelayed({ ivBack.toVisible() }, 500)
      binding.tvTitle.postDelayed({ tvTitle.toVisible() }, 800)

      ivBack.setOnSingleClickListener {
        onBackPressed()
      }

      val viewpager = binding.viewpager
      val tablayout = binding.tablayout

      val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
      viewpager.adapter = adapter

      val tabTitles = TabConfigurationStrategy { tab, position -> tab.text = tabArray[position] }
      // The adapter must be set before attach(), because the mediator builds one tab per adapter
      // item.
      TabLayoutMediator(tablayout, viewpager,tabTitles).attach()

    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Runs after super so the custom slide animation applies to this activity's exit.
    overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit)
  }

  val vm by viewModels<GifPickerViewModel>()
}

/*
 * Supplies the picker's two pages: the main GIF fragment at position 0 and the favorites fragment
 * at position 1. FragmentStateAdapter saves and restores pages using the given manager and
 * lifecycle.
 */
package com.dalvero.stickermakerpro.ui.gifpicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.favorite.FavGifFragment
import com.dalvero.stickermakerpro.ui.gifpicker.fragments.main.MainGifFragment

// Number of tabs
private const val NUM_TABS = 2

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return NUM_TABS
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MainGifFragment()
            1 -> FavGifFragment()
            else -> {
                // Never reached while the count is 2. Any other position falls back to the main
                // page.
                MainGifFragment()
            }
        }
    }
}

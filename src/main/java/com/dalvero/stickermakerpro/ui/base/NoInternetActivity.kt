/*
 * Screen shown while offline that watches appVm.internetChecker. A CONNECTED state closes it
 * through onBackPressed, returning to the previous screen, and any other state shows a try-again
 * toast.
 */
package com.dalvero.stickermakerpro.ui.base

import android.os.Bundle
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivityNoInternetBinding
import com.dalvero.stickermakerpro.utils.ktx.setOnSingleClickListener
import com.dalvero.stickermakerpro.utils.ktx.showToast
import com.dalvero.stickermakerpro.utils.network.ConnectionState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity<ActivityNoInternetBinding>(R.layout.activity_no_internet) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData replays its current value when this activity starts, so an offline state that
        // is already held shows the toast at once.
        appVm.internetChecker.observe(this){
            if (it == ConnectionState.CONNECTED) {
                onBackPressed()
            } else {
                showToast(R.string.no_internet_try_again)
            }
        }
        binding.retry.setOnSingleClickListener {
        }
    }
}

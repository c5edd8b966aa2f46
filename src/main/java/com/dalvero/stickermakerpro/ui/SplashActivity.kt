/*
 * Shows the splash layout, then after a 1000 ms delay starts HomeActivity and finishes itself.
 */
package com.dalvero.stickermakerpro.ui

import android.content.Intent
import android.os.Bundle
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.databinding.ActivitySplashMainBinding
import com.dalvero.stickermakerpro.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher screen: shows the logo briefly, then hands over to home.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashMainBinding>(R.layout.activity_splash_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hand-over is posted to the logo view's message queue, so it runs on the main thread.
        // finish() takes the splash off the back stack, so Back from home does not return here.
        binding.ivLogo.postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, 1000L)
    }
}

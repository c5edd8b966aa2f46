/*
 * Base screen that inflates a subclass's data-binding layout and stacks it under a
 * NetworkCheckerView banner inside a vertical LinearLayout, which then becomes the real content
 * view. binding is only non-null once onCreate has run. The banner gets no connection status until
 * a subclass calls enableInternetChecker, which passes each appVm.internetChecker update to it
 * while this activity's lifecycle is active.
 */
package com.dalvero.stickermakerpro.ui.base

import android.animation.LayoutTransition
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.MobileAds
import com.dalvero.stickermakerpro.AppViewModel
import com.dalvero.stickermakerpro.custom.NetworkCheckerView
import com.dalvero.stickermakerpro.utils.ktx.removeSelf
import javax.inject.Inject

abstract class BaseActivity<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    private var _binding: VB? = null
    @Inject lateinit var appVm: AppViewModel
    val binding get() = _binding as VB

    private lateinit var internetConnectionView: NetworkCheckerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this)
        internetConnectionView = NetworkCheckerView(this)
        _binding = DataBindingUtil.setContentView(this, layoutId)
        // Wrap the bound layout in a vertical container with the connection banner on top
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setLayoutTransition(LayoutTransition())
        // DataBindingUtil.setContentView already attached the root to the window's content frame,
        // and addView rejects a child that still has a parent.
        _binding?.root.removeSelf()
        linearLayout.addView(internetConnectionView)
        linearLayout.addView(_binding?.root)
        setContentView(linearLayout)

    }

    fun enableInternetChecker() {
        appVm.internetChecker.observe(this@BaseActivity) {
            if (::internetConnectionView.isInitialized) {
                internetConnectionView.setConnectionStatus(it)
            }
        }
    }

    fun hideScreenLoader() {
    }

    fun showScreenLoader() {
    }
}

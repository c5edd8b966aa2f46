/*
 * A banner view that reports connectivity changes. It starts hidden. On disconnect it shows "No
 * Internet" on favColor. On connect it turns green, shows "Connected" and hides itself after 1.5
 * seconds. A single shared Runnable does the delayed hide, so a later disconnect can cancel it.
 * The file also adds dp conversion and colour helpers.
 */
package com.dalvero.stickermakerpro.custom

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import com.dalvero.stickermakerpro.utils.network.ConnectionState

class NetworkCheckerView(context: Context) : FrameLayout(context) {
    private var textView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        text = "Checking Network..."
        setTextColor(getColor(R.color.white))
        15.dp(context).let { setPadding(it, it, it, it) }
    }

    /**
     * There is only one instance, so removeCallbacks below cancels the same Runnable that
     * postDelayed queued.
     */
    private val hide = Runnable { toGone() }

    init {
        layoutTransition = LayoutTransition()
        setBackgroundColor(getColor(R.color.favColor))
        addView(textView)
        toGone()
    }

    /**
     * When called with no argument, it shows the disconnected state.
     */
    fun setConnectionStatus(status: ConnectionState = ConnectionState.DISCONNECTED) {
        when (status) {
            ConnectionState.CONNECTED -> {
                setBackgroundColor(Color.parseColor("#519259"))
                textView.text = "Connected"
                // This branch never calls toVisible, so "Connected" is seen only if the banner was
                // already showing.
                postDelayed(hide, 1500)
            }
            ConnectionState.DISCONNECTED -> {
                // A hide still pending from CONNECTED would take the banner away while offline.
                removeCallbacks(hide)
                setBackgroundColor(getColor(R.color.favColor))
                textView.text = "No Internet"
                toVisible()
            }
            // SLOW only clears the text and leaves the background and visibility unchanged.
            ConnectionState.SLOW -> {
                textView.text = ""
            }
        }
    }
}

/**
 * The density is cached file-wide after the first read; 0 means it has not been read yet.
 */
private var dp = 0f
private fun Context.getDp(): Float {
    if (dp == 0F) dp = resources.displayMetrics.density
    return dp
}

/**
 * For example, 15.dp on a screen with density 2.0 gives 30 pixels; the Int version truncates any
 * fraction.
 */
fun Int.dp(context: Context) = (this * context.getDp()).toInt()
fun Float.dp(context: Context) = this * context.getDp()
fun FrameLayout.getColor(id: Int): Int {
    return context.getColor(id)
}

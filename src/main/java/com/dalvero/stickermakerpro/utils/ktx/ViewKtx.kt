/*
 * View helpers for visibility, refresh state, detaching from a parent and click debouncing.
 */
package com.dalvero.stickermakerpro.utils.ktx

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Clicks closer together than this on the same view count as one.
 */
private const val SINGLE_CLICK_INTERVAL = 500L

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Ends the refresh indicator once loading is done; the list itself stays shown.
 */
fun SwipeRefreshLayout.hide() {
    isRefreshing = false
}

/**
 * Hides the view half a second later through its message queue.
 */
fun View.hideWithDelay() {
    postDelayed({ toGone() }, 500L)
}

fun View.showOrHide(show: Boolean) {
    if (show) toVisible() else toGone()
}

fun View.setOnSingleClickListener(onSingleClick: () -> Unit) {
    // Each listener keeps its own time; starting at minus the interval lets the first click always
    // pass.
    var lastClickTime = -SINGLE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A dropped click leaves lastClickTime alone: clicks at 1000, 1300 and 1600 ms run the
        // first and the third.
        if (now - lastClickTime < SINGLE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        onSingleClick()
    }
}

fun View.setEnableOrDisable(enable: Boolean) {
    isEnabled = enable
}

/**
 * Does nothing for null, for a view without a parent, or for one whose parent is not a ViewGroup.
 */
fun View?.removeSelf() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * Shows the given text, and hides the view when that text is empty.
 */
fun TextView.showHideBasedOnText(@StringRes textId: Int) {
    text = context.getString(textId)
    showOrHide(text.isNotEmpty())
}

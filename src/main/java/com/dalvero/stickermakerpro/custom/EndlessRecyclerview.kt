/*
 * Triggers a caller's load-more callback from the scroll events of a RecyclerView. onScrolled
 * checks the layout manager's last visible position on every scroll. While loading is true no
 * further call is made, so the owner must set loading back to false before another page can be
 * asked for.
 */
package com.dalvero.stickermakerpro.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last visible item comes within VISIBLE_THRESHOLD of the end,
 * unless a page is still loading. Needs a LinearLayoutManager or GridLayoutManager.
 */
class EndlessRecyclerview(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    var loading = false
    private var onLoadMore: (() -> Unit)? = null

    fun setOnLoadMoreListener(listener: () -> Unit) {
        onLoadMore = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // GridLayoutManager extends LinearLayoutManager and passes this cast; any other manager
        // returns here.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = manager.itemCount
        // With 20 items the call fires once position 16 or later is visible; count > 0 keeps an
        // empty list from asking.
        if (!loading && count > 0 && manager.findLastVisibleItemPosition() >= count - VISIBLE_THRESHOLD) {
            // Set here too, so further scroll events don't ask again before the owner answers.
            loading = true
            onLoadMore?.invoke()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 4
    }
}

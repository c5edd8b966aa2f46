/*
 * Sealed set of picker content states: loading, trending, search results, or an error message.
 */
package com.dalvero.stickermakerpro.ui.gifpicker

sealed class ContentState {
    object Loading : ContentState()
    object TrendsData : ContentState()
    object SearchData : ContentState()
    data class Error(val message: String) : ContentState()
}

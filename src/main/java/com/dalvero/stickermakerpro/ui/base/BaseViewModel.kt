/*
 * Shared LiveData channels for loading, error and UI-state signals that screens observe. Every
 * setter uses postValue, so it can be called from a background thread, and several posts made
 * before the main thread runs deliver only the last one.
 */
package com.dalvero.stickermakerpro.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalvero.stickermakerpro.di.retro.ApiError

open class BaseViewModel : ViewModel() {
    val loader = MutableLiveData<Int>()
    val error = MutableLiveData<ApiError>()
    val uiState = MutableLiveData<Int>()

    fun showLoader(apiNo: Int = SHOW_LOADER) {
        loader.postValue(apiNo)
    }

    fun hideLoader(apiNo: Int = DISMISS_LOADER) {
        loader.postValue(apiNo)
    }

    fun setError(apiNo: Int, exception: Exception) {
        error.postValue(ApiError(apiNo, exception))
    }

    fun setUI(state: Int) {
        uiState.postValue(state)
    }

    companion object {
        const val DISMISS_LOADER = -100001
        const val SHOW_LOADER = -100000
    }
}

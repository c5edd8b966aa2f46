/*
 * Keeps shared LiveData for screens: a progress value that starts at 0 and the injected
 * connectivity LiveData, exposed as given.
 */
package com.dalvero.stickermakerpro

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalvero.stickermakerpro.utils.network.ConnectionLiveData

class AppViewModel constructor(
    application: android.app.Application,
    val internetChecker: ConnectionLiveData
) : AndroidViewModel(application) {

    var progressValue: MutableLiveData<Int> = MutableLiveData(0)
}

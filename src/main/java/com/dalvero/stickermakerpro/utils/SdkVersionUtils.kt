/*
 * Reports whether the device runs Android Q (API 29) or later.
 */
package com.dalvero.stickermakerpro.utils

import android.os.Build

class SdkVersionUtils {
    companion object {
        @JvmStatic
        fun checkedAndroid_Q() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}

/*
 * Context-level helpers that wrap a call's outcome in Resource, show short toasts from a resource
 * id or raw text, and check storage read permission.
 */
package com.dalvero.stickermakerpro.utils.ktx

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalvero.stickermakerpro.di.Resource

/**
 * Any Exception thrown by call becomes Resource.Failure and is not rethrown. Throwables that are
 * not Exceptions still propagate. Because the function is inline, call may suspend when used
 * inside a coroutine.
 */
inline fun <R> safeCall(call: () -> R): Resource<R> {
    return try {
        Resource.Success(
            call.invoke()
        )
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}

fun Context.showToast(msgId: Int) {
    Toast.makeText(this, resources.getString(msgId), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msgId: String) {
    Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show()
}

/**
 * Checks only READ_EXTERNAL_STORAGE, not any other media permission.
 */
fun Context.isReadPermissionGranted(): Boolean {
   return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun isReadPermissionGrantedFromContext(context: Context): Boolean {
    return context.isReadPermissionGranted()
}

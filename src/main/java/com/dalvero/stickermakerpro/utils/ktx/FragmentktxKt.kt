/*
 * Fragment extensions that resolve strings, show toasts and reach cache folders through the host
 * context or activity. They also build scale-up launch animation options. Every helper that goes
 * through requireContext, requireActivity or requireView throws if the fragment is not attached or
 * has no view.
 */
package com.dalvero.stickermakerpro.utils.ktx

import android.app.ActivityOptions
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Appends size directly after the resolved text with no separator. For example, a resource "Size "
 * with size "12 MB" gives "Size 12 MB".
 */
fun Fragment.getResString(stringId: Int, size: String = "") =
    requireContext().resources.getString(stringId) + size

fun Fragment.showToast(msgId: Int) {
    Toast.makeText(
        requireContext(),
        requireContext().resources.getString(msgId),
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Delegates to the Activity helper, so the folder lives under the host activity's cache dir.
 */
fun Fragment.getDownloadCacheFiles(): File {
    return requireActivity().getDownloadCacheFiles()
}

fun Fragment.getStickerGeneratorCacheFiles(): File {
    return requireActivity().getStickerGeneratorCacheFiles()
}

fun Fragment.showToast(msg: String?){
    // Null or empty messages are ignored, so no blank toast appears.
    if (msg.isNullOrEmpty()) {
        return
    }
    Toast.makeText(
        requireContext(),
        msg,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * requireView throws when the fragment has no view; the animation grows from the whole view
 * (its start point is relative to the view).
 */
fun Fragment.setScaleUpAnimation(): Bundle {
     return  ActivityOptions.makeScaleUpAnimation(requireView(), 0, 0,
        requireView().width,
        requireView().height).toBundle()
}

/**
 * Same as the fragment version, but for any view. A view that has not been laid out yet has width
 * and height 0.
 */
fun View.setScaleUpAnimation(): Bundle {
    return  ActivityOptions.makeScaleUpAnimation(this, 0, 0,
        this.width,
        this.height).toBundle()
}

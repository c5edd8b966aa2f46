/*
 * Data-binding adapters that back custom XML attributes. They load an image file into an ImageView
 * with Coil, set a TextView's end drawable, and show or hide a view. setEndDrawable is overloaded,
 * so binding picks the resource-id or Drawable version from the bound expression's type.
 */
package com.dalvero.stickermakerpro.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.load
import com.dalvero.stickermakerpro.utils.ktx.hideWithDelay
import com.dalvero.stickermakerpro.utils.ktx.toVisible
import java.io.File

@BindingAdapter("android:imageFromFilePath")
fun bindImageFromFilePath(view: ImageView, imageUrl: String?) {
    // A null or empty path skips loading, so the view keeps whatever image it already had.
    if (imageUrl.isNullOrEmpty().not()) {
        imageUrl?.let { url ->
            view.load(File(url)) {
                crossfade(true)
            }
        }
    }
}

@BindingAdapter("android:setEndDrawable")
fun setEndDrawable(view: TextView, buttonBackground: Int?) {
    // Either overload also clears the start, top and bottom drawables. A null id here leaves all
    // four unchanged, while the Drawable overload with null removes them.
    buttonBackground?.let {
        val bg = ContextCompat.getDrawable(view.context, buttonBackground)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, bg, null)
    }
}


@BindingAdapter("android:setEndDrawable")
fun setEndDrawable(view: TextView, buttonBackground: Drawable?) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, buttonBackground, null)
}

@BindingAdapter("android:hideWithDelay")
fun hideWithDelay(view: View, bool: Boolean?) {
    // Only true hides the view; false and null both make it visible.
    bool.let {
        if (it == true) {
            view.hideWithDelay()
        } else view.toVisible()
    }
}

/*
 * A card-styled button that inflates a layout holding an icon, a text view and a container, then
 * fills them from XML attributes. The icon is shown only when isShowIcon is true. The container
 * background and the label come from their own attributes. setText replaces the label later.
 */
package com.dalvero.stickermakerpro.custom.custombuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalvero.stickermakerpro.R
import com.dalvero.stickermakerpro.utils.ktx.toGone
import com.dalvero.stickermakerpro.utils.ktx.toVisible

class CButtonShadowView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    init {
        // Inflating into this card adds the layout's views as its children, which lets the
        // findViewById calls below resolve.
        View.inflate(context, R.layout.custom_button_view, this)
        val ivIcon = findViewById<ImageView>(R.id.ivIcon_customButtonView)
        val tvText = findViewById<TextView>(R.id.tvText_customButtonView)
        val layout = findViewById<LinearLayout>(R.id.ll_customButtonView)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CButtonShadowView)
        // isShowIcon defaults to false, so an icon drawable set without it is ignored.
        if (ta.getBoolean(R.styleable.CButtonShadowView_isShowIcon, false)) {
            ivIcon.setImageDrawable(ta.getDrawable(R.styleable.CButtonShadowView_iconCustomBtnView))
            ivIcon.toVisible()
        } else
            ivIcon.toGone()
        // If the attribute is absent, the container gets a null background.
        layout.background = ta.getDrawable(R.styleable.CButtonShadowView_backgroundCustomBtnView)
        tvText.text = ta.getText(R.styleable.CButtonShadowView_textCustomBtnView)
        rootView?.setOnClickListener {
        }
        // The TypedArray is recycled only after its last read, because it must not be used after
        // recycling.
        ta.recycle()

    }

    /**
     * The TextView is looked up on every call because init keeps no reference to it.
     */
    fun setText(str: String) {
        findViewById<TextView>(R.id.tvText_customButtonView).text = str
        invalidate()
    }
}

package com.dalvero.stickermakerpro.custom.custombuttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The labelled ok / cancel button of the exit popup; the label comes from android:text.
 */
class OkCancelButtonView(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs)

package com.alvaria.fariedapp.ui.customeview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the Neo Sans Bold face, loaded from assets/fonts.
 */
class NeoSansBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // createFromAsset throws if fonts/NeoSansBold.ttf is missing. Each instance loads the file
        // again.
        typeface = Typeface.createFromAsset(context.assets, "fonts/NeoSansBold.ttf")
    }
}

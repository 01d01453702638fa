/*
 * Stand-in for com.daimajia.swipelayout's SwipeLayout: the served AAR needs the pre-AndroidX
 * support library, which Maven Central does not serve. This FrameLayout keeps the first child
 * (the actions) hidden behind the last (the surface) and shows the actions on a long press while
 * swiping is enabled.
 */
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var isSwipeEnabled = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 1) {
            val actions = getChildAt(0)
            actions.visibility = View.GONE
            // A long press toggles the actions; the library reveals them by dragging.
            getChildAt(childCount - 1).setOnLongClickListener {
                if (isSwipeEnabled) actions.visibility = if (actions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                isSwipeEnabled
            }
        }
    }
}

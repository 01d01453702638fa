/*
 * Stand-in for org.sufficientlysecure:html-textview (not served by Maven Central): a TextView that
 * shows HTML through android.text.Html, with only the member the app calls.
 */
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setHtml(html: String) {
        // Unlike the library's setHtml, this sets no link movement method or custom tag handler.
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

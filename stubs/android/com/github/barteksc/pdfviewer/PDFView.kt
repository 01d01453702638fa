/*
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served by Maven Central). A PDF
 * renderer is not rebuilt here: this plain View reads the whole stream it is given, counts the
 * document's pages from its "/Type /Page" objects and reports them to the listener; it draws nothing.
 */
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.InputStream

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var pageCount = 0
        private set

    fun fromStream(stream: InputStream) = Configurator(stream)

    inner class Configurator(private val stream: InputStream) {
        private var onLoad: OnLoadCompleteListener? = null

        fun onLoad(listener: OnLoadCompleteListener): Configurator {
            onLoad = listener
            return this
        }

        // Runs at once and only counts pages; the library decodes and renders in the background.
        fun load() {
            val text = stream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
            pageCount = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
            onLoad?.loadComplete(pageCount)
        }
    }
}

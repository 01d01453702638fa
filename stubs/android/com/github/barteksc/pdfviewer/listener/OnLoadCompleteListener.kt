/*
 * Stand-in for com.github.barteksc:android-pdf-viewer (not served by Maven Central): the listener
 * the app passes to PDFView.
 */
package com.github.barteksc.pdfviewer.listener

interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

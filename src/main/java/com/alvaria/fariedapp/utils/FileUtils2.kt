/*
 * Converts picked uris to Files and guesses a file's MIME type from its name. For content uris,
 * getFile asks displayName for the name of the cached copy.
 */
package com.alvaria.fariedapp.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.net.URLConnection

object FileUtils2 {

    /**
     * The picked file as a File: a file:// uri as it is, a content:// uri copied into the cache
     * directory under its display name.
     */
    fun getFile(context: Context, uri: Uri?): File {
        // A null uri throws IllegalArgumentException with this message.
        requireNotNull(uri) { "no file picked" }
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(uri.path!!)
        // File(...).name drops any directory part, so "docs/a.pdf" becomes "a.pdf". An empty, "."
        // or ".." name becomes "attachment".
        val name = File(displayName(context, uri)).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        // A later pick with the same name overwrites the earlier copy.
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /**
     * Guesses from the extension only; an unknown extension yields "".
     */
    fun getMimeType(file: File): String = URLConnection.guessContentTypeFromName(file.name) ?: ""

    private fun displayName(context: Context, uri: Uri): String {
        // Falls back when the provider returns no cursor, no row or a null name.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "attachment"
    }
}

/*
 * String labels for each kind of library file, from audio to a generic file.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files

const val AUDIO: String = "Audio"
const val VIDEO: String = "Video"
const val PDF: String = "Pdf"
const val IMAGE: String = "Image"
const val TEXT: String = "Text"
const val FILE: String = "File"

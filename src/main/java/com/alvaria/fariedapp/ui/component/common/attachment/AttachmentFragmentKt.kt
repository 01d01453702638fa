/*
 * Declares a top-level key string equal to the fragment's showVideoIcon field name.
 */
package com.alvaria.fariedapp.ui.component.common.attachment

const val SHOW_VIDEO_ICON = "showVideoIcon"

/*
 * Holds the log tag, the fragment's qualified class name, for error logging.
 */
@file:JvmName("LibraryAdminFragmentKt")

package com.alvaria.fariedapp.ui.component.admin.main.library

val TAG: String = LibraryAdminFragment::class.java.name

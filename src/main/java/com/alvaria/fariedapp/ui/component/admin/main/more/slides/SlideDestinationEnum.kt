/*
 * Declares one top-level string constant whose value matches its own name.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides

const val Courses = "Courses"

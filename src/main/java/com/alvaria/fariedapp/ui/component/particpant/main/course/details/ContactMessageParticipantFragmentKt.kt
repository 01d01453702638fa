@file:JvmName("ContactMessageParticipantFragmentKt")

package com.alvaria.fariedapp.ui.component.particpant.main.course.details

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * These keys are private to this file and nothing shown here reads them.
 */
private const val ARG_PARAM2 = "param2"

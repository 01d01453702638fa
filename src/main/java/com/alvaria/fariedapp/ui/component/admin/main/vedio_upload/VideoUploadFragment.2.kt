package com.alvaria.fariedapp.ui.component.admin.main.vedio_upload

/**
 * Argument key for the first fragment parameter; the value must match at both the writer and the
 * reader of the arguments bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

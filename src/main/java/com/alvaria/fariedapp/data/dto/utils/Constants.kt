/*
 * Top-level string status constants, usable without any class qualifier.
 */
package com.alvaria.fariedapp.data.dto.utils

const val PENDING = "Pending"
const val ACTIVE = "Active"
const val APPROVED = "Approved"
const val FINISH  = "Finished"
const val UPCOMING = "Upcoming"

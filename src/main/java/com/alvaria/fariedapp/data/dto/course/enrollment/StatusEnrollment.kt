/*
 * Declares top-level status strings; as const values they are fixed at compile time.
 */
package com.alvaria.fariedapp.data.dto.course.enrollment

const val pending:String = "Pending"
const val approved:String = "Approved"
const val block:String = "Blocked"
const val active:String = "Active"
const val rejected:String = "Rejected"

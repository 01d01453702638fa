/*
 * JvmName fixes the Java facade class name for these top-level user-type constants.
 */
@file:JvmName("LoginResponseKt")

package com.alvaria.fariedapp.data.dto.account.login

/**
 * As const vals, these strings are inlined at each use site at compile time.
 */
const val ADMIN = "Admin"
const val PARTICIPANT = "Participant"

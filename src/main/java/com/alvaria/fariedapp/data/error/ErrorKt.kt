/*
 * Error code constants; the negative ones cannot clash with HTTP statuses such as 401.
 */
@file:JvmName("ErrorKt")

package com.alvaria.fariedapp.data.error

const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
const val DEFAULT_ERROR = -3
const val UNAUTRIZE = 401

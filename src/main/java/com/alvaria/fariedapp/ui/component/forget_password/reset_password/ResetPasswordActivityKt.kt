/*
 * Declares two package-level compile-time string constants, CODE and NEW_PASSWORD.
 */
package com.alvaria.fariedapp.ui.component.forget_password.reset_password

const val CODE = "Code"
const val NEW_PASSWORD = "NewPassword"

/*
 * These are the error-map keys LoginActivity uses to mark the phone or password field.
 */
package com.alvaria.fariedapp.ui.component.common.login

const val userName = "UserName"
const val password = "Password"

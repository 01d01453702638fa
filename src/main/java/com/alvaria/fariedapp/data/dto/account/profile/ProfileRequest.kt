/*
 * Carries a user's profile fields as a Java-serializable object; email and image path default to
 * null.
 */
package com.alvaria.fariedapp.data.dto.account.profile

import java.io.Serializable

class ProfileRequest(
    var countryCode: String,
    var firstName: String,
    var lastName: String,
    val phone: String,
    val email: String? = null,
    val imagePath : String? = null
) : Serializable {
}

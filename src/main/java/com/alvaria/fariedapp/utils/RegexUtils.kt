package com.alvaria.fariedapp.utils

import android.util.Patterns

object RegexUtils {

    /**
     * One to four digits with no leading zero: "966" passes, "0966" and "+966" do not.
     */
    private val countryCodeRegex = Regex("^[1-9][0-9]{0,3}$")
    private val nationalNumberRegex = Regex("^[1-9][0-9]{6,11}$")

    fun isValidEmail(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A calling code such as "966" and a national number of 7 to 12 digits without its trunk zero. */
    fun isValidPhoneNumber(countryCode: String?, phone: String?): Boolean =
        countryCode != null && phone != null &&
            countryCodeRegex.matches(countryCode) && nationalNumberRegex.matches(phone)
}

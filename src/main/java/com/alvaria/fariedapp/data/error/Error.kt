/*
 * Holds a numeric code with text; an exception maps to DEFAULT_ERROR and its message, or empty
 * text.
 */
package com.alvaria.fariedapp.data.error

class Error(val code: Int, val description:String) {

    constructor(exception: Exception) : this(
        DEFAULT_ERROR,
        exception.message ?: ""
    )

}

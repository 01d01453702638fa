/*
 * Carries field error messages, a status code, a title and a detail text.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class BasicError(
    val errors: Map<String, List<String>>? = null,
    val status: Int = 0,
    val title: String = "",
    val detail: String = "",
) : Serializable {

    /**
     * Shows the error map when it has entries, otherwise the detail, which defaults to empty.
     */
    override fun toString(): String {
        if (!errors.isNullOrEmpty())
            return errors.toString()

        return detail
    }

}

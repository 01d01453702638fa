/*
 * Mutable serializable library request; both fields default to null and, as a plain class, compare
 * by reference.
 */
package com.alvaria.fariedapp.data.dto.library

import java.io.Serializable

class RequestLib(
    var name: String? = null,
    var id: Int? = null
) : Serializable

/*
 * Carries a single WhatsApp number as a Serializable response value.
 */
package com.alvaria.fariedapp.data.dto.contactInfo

import java.io.Serializable

data class ContactInfoResponse(
    val whatsAppNumber : String,
):Serializable

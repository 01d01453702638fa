/*
 * Every field defaults to null, so callers pass only what they have; the first four can be
 * reassigned later, while iban and currency are fixed at construction.
 */
package com.alvaria.fariedapp.data.dto.paymentmethod

import java.io.Serializable

class PaymentMethodRequest(
    var id : Int? = null,
    var bankName : String? = null,
    var accountHolder : String? = null,
    var accountNumber : String? = null,
    val iban : String? = null,
    val currency : String? = null
) : Serializable

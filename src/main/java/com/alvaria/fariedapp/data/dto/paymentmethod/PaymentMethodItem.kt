/*
 * Immutable bank account details keyed by id; every field is required and non-null, and the class
 * is Java-serializable.
 */
package com.alvaria.fariedapp.data.dto.paymentmethod

import java.io.Serializable

data class PaymentMethodItem(
    val id : Int,
    val bankName : String,
    val accountHolder : String,
    val accountNumber : String,
    val iban : String,
    val currency : String
) : Serializable

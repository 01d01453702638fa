/*
 * Defines two string constants, one for paid and one for free participants.
 */
package com.alvaria.fariedapp.data.dto.course

const val PAID_PARTICIPANT = "PaidParticipant"
const val FREE_PARTICIPANT = "FreeParticipant"

/*
 * Holds three optional text resources, each null unless supplied at construction.
 */
package com.alvaria.fariedapp.data.dto.app_resources

data class AppResources (
    val about: String? = null,
    val privacyAndPolicy: String? = null,
    val termsAndConditions: String? = null,
)

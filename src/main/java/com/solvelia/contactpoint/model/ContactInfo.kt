/*
 * Pairs a phone number and an email address as plain strings.
 */
package com.solvelia.contactpoint.model

data class ContactInfo(
    val phone: String,
    val email: String
)

/*
 * Immutable address record holding postal location, company and contact details, all as non-null
 * String values.
 */
package com.solvelia.cart.model

/**
 * As a data class, equals, hashCode and copy cover all 25 fields; none has a default, so every
 * constructor call must pass each one.
 */
data class Address(
    val additionalAddressInfo: String,
    val additionalStreetInfo: String,
    val apartment: String,
    val building: String,
    val city: String,
    val company: String,
    val country: String,
    val department: String,
    val email: String,
    val externalId: String,
    val fax: String,
    val firstName: String,
    val id: String,
    val key: String,
    val lastName: String,
    val mobile: String,
    val pOBox: String,
    val phone: String,
    val postalCode: String,
    val region: String,
    val salutation: String,
    val state: String,
    val streetName: String,
    val streetNumber: String,
    val title: String
)

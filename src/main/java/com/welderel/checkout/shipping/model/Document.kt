/*
 * An identity document record with country, id and type as strings.
 */
package com.welderel.checkout.shipping.model

data class Document(
    val country: String,
    val id: String,
    val type: String
)

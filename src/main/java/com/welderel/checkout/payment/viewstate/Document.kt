package com.welderel.checkout.payment.viewstate

/**
 * A PSE identity document type: id is its code (the key of the server's documents map), name the
 * text shown for it.
 */
data class Document(
    val id: String,
    val name: String
)

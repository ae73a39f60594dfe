package com.welderel.checkout.payment.ui.bottomsheet

/**
 * These constants are private to this file, so the key spellings are defined only here.
 */
private const val DNI = "DNI"

private const val NAME = "name"

private const val LASTNAME = "lastName"

private const val DOCUMENT_NUMBER = "documentNumber"

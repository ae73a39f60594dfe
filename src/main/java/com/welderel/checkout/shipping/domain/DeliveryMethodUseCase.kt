package com.welderel.checkout.shipping.domain

/**
 * Private to this file, so this exact text is used only here; editing it changes every use.
 */
private const val FREE = "Gratis"

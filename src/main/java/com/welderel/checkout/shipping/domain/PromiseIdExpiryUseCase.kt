package com.welderel.checkout.shipping.domain

/**
 * Private message text, visible only within this file.
 */
private const val divideByZero : String = "divide by zero"

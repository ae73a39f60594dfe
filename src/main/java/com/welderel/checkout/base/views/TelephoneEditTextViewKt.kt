package com.welderel.checkout.base.views

// Digits only, without a leading or trailing space
private const val COLOMBIA_PHONE_REGEX_VALIDATION = "^(?! )\\d*(?<! )$"

package com.welderel.checkout.payment.models

import mb.b

/**
 * Annotated on the backing field with "login_finished"; mutable and starts false.
 */
data class PuntosValidationDataClass(
    @field:b("login_finished")
    var loginFinished: Boolean = false
)

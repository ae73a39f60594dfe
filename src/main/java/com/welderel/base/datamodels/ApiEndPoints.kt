/*
 * Groups seven endpoint configuration objects into one immutable value, and none of them may be
 * null.
 */
package com.welderel.base.datamodels

data class ApiEndPoints(
    val address: Address,
    val paymentCMR: PaymentCMR,
    val paymentCreditCard: PaymentCreditCard,
    val personalInfo: PersonalInfo,
    val sessionEndPoints: SessionEndPoints,
    val staticDataEndPoint: StaticDataEndPoint,
    val changePassword: ChangePassword
)

/*
 * Mutable holder for the payable amount, security token and purchase number, each starting as an
 * empty string.
 */
package com.solvelia.payment.visapg.model

class VisanetDetail {
    var payableAmount = ""

    var securityToken = ""

    var purchaseNumber = ""
}

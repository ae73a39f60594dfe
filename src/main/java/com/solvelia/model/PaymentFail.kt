/*
 * Java-serializable holder of one mutable string, empty by default.
 */
package com.solvelia.model

import java.io.Serializable

data class PaymentFail(
    var fazil: String = ""
) : Serializable

/*
 * Pairs an account id and a property id with a session id that each new instance gets from
 * GloballyUniqueId.
 */
package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId

data class Customer(val accountId: Long, val propertyId: Long) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy() fetches a fresh
     * one.
     */
    var sessionId: String = GloballyUniqueId.get()
}

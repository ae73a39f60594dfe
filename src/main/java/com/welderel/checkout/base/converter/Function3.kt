/*
 * Declares a generic callback that turns three inputs of separate types into one result.
 */
package com.welderel.checkout.base.converter

interface Function3<T1, T2, T3, R> {
    fun apply(input: T1, other1: T2, other2: T3): R
}

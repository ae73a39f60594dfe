/*
 * Contract for turning a pair of inputs into one result of type R.
 */
package com.welderel.checkout.base.converter

interface BiConverter<T1, T2, R> {
    fun apply(input: T1, other: T2): R
}

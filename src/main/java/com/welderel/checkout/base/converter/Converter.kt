/*
 * Contract for turning one input of type T into a result of type R.
 */
package com.welderel.checkout.base.converter

interface Converter<T, R> {
    fun apply(input: T): R
}

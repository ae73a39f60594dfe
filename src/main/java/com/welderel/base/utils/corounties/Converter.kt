/*
 * Single-method conversion contract; as a fun interface it accepts lambdas.
 */
package com.welderel.base.utils.corounties

fun interface Converter<T, R> {
    fun apply(input: T): R
}

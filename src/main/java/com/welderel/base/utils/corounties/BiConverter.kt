/*
 * Two-input conversion that zipWith uses to combine paired flow values.
 */
package com.welderel.base.utils.corounties

interface BiConverter<T1, T2, R> {
    fun apply(input: T1, other: T2): R
}

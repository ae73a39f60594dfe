/*
 * A generic one-method callback that receives a value of type T.
 */
package com.welderel.checkout.cart

interface Callback<T> {
    fun execute(data: T)
}

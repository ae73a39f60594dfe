/*
 * Narrows RxJava's Function so that implementations receive only a non-null input.
 */
package com.belnefen.rx

import io.reactivex.functions.Function

interface Converter<T, R> : Function<T, R> {
    override fun apply(t: T & Any): R
}

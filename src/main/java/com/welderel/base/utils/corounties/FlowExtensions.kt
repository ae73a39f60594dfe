/*
 * Wraps kotlinx Flow operators so callers pass Converter or BiConverter objects: mapper transforms
 * each value, onError swaps an upstream failure for one converted value, startFlow emits a loader
 * first, and zipWith pairs values until either flow ends.
 */
package com.welderel.base.utils.corounties

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

fun <T, R> Flow<T>.mapper(converter: Converter<T, R>): Flow<R> {
    return this.map {
        converter.apply(it)
    }
}

fun <T> Flow<T>.onError(converter: Converter<Throwable, T>): Flow<T> {
    return this.catch {
        emit(converter.apply(it))
    }
}

fun <T> Flow<T>.startFlow(loader: T): Flow<T> {
    return this.onStart {
        emit(loader)
    }
}

fun <T1, T2, R> Flow<T1>.zipWith(other: Flow<T2>, converter: BiConverter<T1, T2, R>): Flow<R> {
    return this.zip(other) { t1, t2 ->
        converter.apply(t1, t2)
    }
}

/*
 * Adds Flow operators that apply the project's Converter and BiConverter types through map, zip
 * and catch, plus helpers to await the final value, flatten nested flows and prepend a loading
 * value.
 */
package com.welderel.checkout.base.utils

import com.welderel.checkout.base.converter.BiConverter
import com.welderel.checkout.base.converter.Converter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

/**
 * Suspends until the flow completes; an empty flow throws NoSuchElementException.
 */
suspend fun <T> Flow<T>.getOrAwait(): T =
    last()


/**
 * Inner flows are collected one after another, in upstream order.
 */
fun <T, R> Flow<T>.flatMap(transform: suspend (value: T) -> Flow<R>): Flow<R> =
    map(transform).flattenConcat()


fun <T> Flow<T>.startFlow(loader: T): Flow<T> =
    onStart {
        emit(loader)
    }


fun <T, R> Flow<T>.mapper(converter: Converter<T, R>): Flow<R> =
    map { converter.apply(it) }


fun <T> Flow<T>.onError(converter: Converter<Throwable, T>): Flow<T> =
    catch {
        emit(converter.apply(it))
    }

/**
 * Pairs items by position and stops when either flow ends.
 */
fun <T1, T2, R> Flow<T1>.zipWith(other: Flow<T2>, converter: BiConverter<T1, T2, R>): Flow<R> =
    zip(other) { t1, t2 ->
        converter.apply(t1, t2)
    }


fun <T1, P, R> Flow<T1>.mapWith(param: P, converter: BiConverter<T1, P, R>): Flow<R> =
    map { converter.apply(it, param) }

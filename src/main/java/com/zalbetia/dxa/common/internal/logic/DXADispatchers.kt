/*
 * Groups UI, background and I/O coroutine contexts, each defaulting to the matching standard
 * kotlinx dispatcher.
 */
package com.zalbetia.dxa.common.internal.logic

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class DXADispatchers(
    val ui: CoroutineContext = Dispatchers.Main,
    val background: CoroutineContext = Dispatchers.Default,
    val io: CoroutineContext = Dispatchers.IO,
)

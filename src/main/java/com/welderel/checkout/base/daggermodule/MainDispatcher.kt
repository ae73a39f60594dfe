/*
 * Qualifier marking the CoroutineDispatcher binding that DispatcherModuleCC fills with
 * Dispatchers.Main.
 */
package com.welderel.checkout.base.daggermodule

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher

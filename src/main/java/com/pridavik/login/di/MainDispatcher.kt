/*
 * Qualifier that selects the Dispatchers.Main binding for work on the UI thread.
 */
package com.pridavik.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

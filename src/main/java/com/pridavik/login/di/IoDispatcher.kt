/*
 * Qualifier that selects the Dispatchers.IO binding for blocking work.
 */
package com.pridavik.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

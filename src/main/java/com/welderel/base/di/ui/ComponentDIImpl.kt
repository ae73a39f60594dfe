/*
 * Gives ComponentDI its application, which is taken lazily from the context's application context.
 */
package com.welderel.base.di.ui

import android.content.Context
import app.di3.InjectingApplication

class ComponentDIImpl(val context: Context) : ComponentDI {

  override val application: InjectingApplication by lazy {
    val applicationContext = context.applicationContext
    // On first access, throws IllegalStateException if the application context is not an
    // InjectingApplication; the value is then cached.
    check(applicationContext is InjectingApplication) {
      "Application context does not extend DaggerApplication: $context"
    }
    applicationContext
  }
}

package com.welderel.base.di.ui

import android.content.Context
import dagger.android.DaggerApplication

class ComponentDIImpl(val context: Context) : ComponentDI {

  /**
   * Resolved on first access only. Throws IllegalStateException if the application context is not
   * a DaggerApplication.
   */
  override val application: DaggerApplication by lazy {
    val applicationContext = context.applicationContext
    check(applicationContext is DaggerApplication) {
      "Application context does not extend DaggerApplication: $context"
    }
    applicationContext
  }
}

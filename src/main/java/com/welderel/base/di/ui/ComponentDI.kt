package com.welderel.base.di.ui

import com.solvelia.SolveliaApplication
import dagger.android.DaggerApplication

interface ComponentDI {
  val application: DaggerApplication

  /**
   * Throws ClassCastException if the application is not a SolveliaApplication.
   */
  fun inject(instance: Any) {
    val injectingApp = application as SolveliaApplication

    injectingApp.androidInjector().inject(instance)
  }
}

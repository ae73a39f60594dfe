package com.welderel.base.di.ui

import com.solvelia.SolveliaApplication
import app.di3.InjectingApplication

interface ComponentDI {
  val application: InjectingApplication

  /**
   * Throws ClassCastException if the application is not a SolveliaApplication.
   */
  fun inject(instance: Any) {
    val injectingApp = application as SolveliaApplication

    injectingApp.androidInjector().inject(instance)
  }
}

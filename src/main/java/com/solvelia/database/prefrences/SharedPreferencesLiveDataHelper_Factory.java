package com.solvelia.database.prefrences;

import Nl.b;
import Nl.c_2;

import android.app.Application;

public final class SharedPreferencesLiveDataHelper_Factory implements b {
  private final c_2 contextProvider;

  public SharedPreferencesLiveDataHelper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesLiveDataHelper get() {
    // The provider must yield an Application, and any other Context fails the cast. Each call
    // builds a new helper.
    return newInstance((Application) contextProvider.get());
  }

  public static SharedPreferencesLiveDataHelper_Factory create(
      c_2 contextProvider) {
    return new SharedPreferencesLiveDataHelper_Factory(contextProvider);
  }

  public static SharedPreferencesLiveDataHelper newInstance(Application context) {
    return new SharedPreferencesLiveDataHelper(context);
  }
}

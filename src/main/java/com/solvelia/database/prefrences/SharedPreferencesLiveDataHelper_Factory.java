/*
 * Supplies SharedPreferencesLiveDataHelper objects. Each get() call reads the context provider
 * again and builds a new helper through newInstance, which create() callers and direct callers can
 * also use.
 */
package com.solvelia.database.prefrences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class SharedPreferencesLiveDataHelper_Factory implements Factory {
  private final Provider contextProvider;

  public SharedPreferencesLiveDataHelper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesLiveDataHelper get() {
    // The cast requires the provided context to be an Application; any other Context throws
    // ClassCastException.
    return newInstance((Application) contextProvider.get());
  }

  public static SharedPreferencesLiveDataHelper_Factory create(
      Provider contextProvider) {
    return new SharedPreferencesLiveDataHelper_Factory(contextProvider);
  }

  public static SharedPreferencesLiveDataHelper newInstance(Application context) {
    return new SharedPreferencesLiveDataHelper(context);
  }
}

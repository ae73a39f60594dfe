package com.solvelia.database.prefrences;

import Nl.b;
import Nl.c_2;

import android.app.Application;

import qm.a_2;

/**
 * Builds a new PrefrenceHelper on every get(); this factory keeps no instance.
 */
public final class PrefrenceHelper_Factory implements b {
  private final c_2 contextProvider;

  private final c_2 remoteConfigProvider;

  private final c_2 addressTransformUseCaseProvider;

  public PrefrenceHelper_Factory(c_2 contextProvider,
      c_2 remoteConfigProvider,
      c_2 addressTransformUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.addressTransformUseCaseProvider = addressTransformUseCaseProvider;
  }

  @Override
  public PrefrenceHelper get() {
    // Only the context is resolved here, and it must be an Application or the cast throws. The
    // other two providers are passed on unresolved.
    return newInstance((Application) contextProvider.get(), remoteConfigProvider, addressTransformUseCaseProvider);
  }

  public static PrefrenceHelper_Factory create(c_2 contextProvider,
      c_2 remoteConfigProvider,
      c_2 addressTransformUseCaseProvider) {
    return new PrefrenceHelper_Factory(contextProvider, remoteConfigProvider, addressTransformUseCaseProvider);
  }

  public static PrefrenceHelper newInstance(Application context,
      a_2 remoteConfigProvider,
      a_2 addressTransformUseCaseProvider) {
    return new PrefrenceHelper(context, remoteConfigProvider, addressTransformUseCaseProvider);
  }
}

/*
 * Builds PrefrenceHelper instances for Dagger. get() takes the context from its provider, casts it
 * to Application and passes it to newInstance along with the two other Provider objects
 * themselves, not values taken from them. create() and newInstance() let callers build the factory
 * or the helper without an existing instance of this class.
 */
package com.solvelia.database.prefrences;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

public final class PrefrenceHelper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider remoteConfigProvider;

  private final Provider addressTransformUseCaseProvider;

  public PrefrenceHelper_Factory(Provider contextProvider,
      Provider remoteConfigProvider,
      Provider addressTransformUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.addressTransformUseCaseProvider = addressTransformUseCaseProvider;
  }

  @Override
  public PrefrenceHelper get() {
    // Only contextProvider is resolved here. A provided value that is not an Application fails the
    // cast with a ClassCastException.
    return newInstance((Application) contextProvider.get(), remoteConfigProvider, addressTransformUseCaseProvider);
  }

  public static PrefrenceHelper_Factory create(Provider contextProvider,
      Provider remoteConfigProvider,
      Provider addressTransformUseCaseProvider) {
    return new PrefrenceHelper_Factory(contextProvider, remoteConfigProvider, addressTransformUseCaseProvider);
  }

  public static PrefrenceHelper newInstance(Application context,
      Provider remoteConfigProvider,
      Provider addressTransformUseCaseProvider) {
    return new PrefrenceHelper(context, remoteConfigProvider, addressTransformUseCaseProvider);
  }
}

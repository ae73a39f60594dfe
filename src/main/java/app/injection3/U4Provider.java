/*
 * Provider whose get builds a new OutOfCoverageBottomSheetSubcomponentFactory2 from the activity
 * injector component's appComponent and self fields on every lookup.
 */
package app.injection3;

import dagger.internal.Provider;

public final class U4Provider implements Provider {
  public final ActivityInjectorComponent sourceProvider;

  public U4Provider(ActivityInjectorComponent sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new OutOfCoverageBottomSheetSubcomponentFactory2(sourceProvider.appComponent, sourceProvider.self);
  }
}

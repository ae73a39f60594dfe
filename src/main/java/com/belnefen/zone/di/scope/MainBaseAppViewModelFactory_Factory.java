/*
 * Creates MainBaseAppViewModelFactory instances from a map that links each ViewModel class to a
 * javax.inject.Provider for it. get() reads the map from its provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.belnefen.zone.di.scope;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;


public final class MainBaseAppViewModelFactory_Factory implements Factory<MainBaseAppViewModelFactory> {
  /**
   * Yields the map on each get(), so every factory built receives whatever map the provider
   * returns at that moment.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public MainBaseAppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MainBaseAppViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static MainBaseAppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new MainBaseAppViewModelFactory_Factory(creatorsProvider);
  }

  public static MainBaseAppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new MainBaseAppViewModelFactory(creators);
  }
}

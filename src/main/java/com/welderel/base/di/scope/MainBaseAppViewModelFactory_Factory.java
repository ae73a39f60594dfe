/*
 * Supplies MainBaseAppViewModelFactory instances for injection. On each get it reads the map of
 * ViewModel classes to providers from creatorsProvider and passes that map to the constructor.
 * create wraps a provider, and newInstance builds straight from a ready map.
 */
package com.welderel.base.di.scope;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MainBaseAppViewModelFactory_Factory implements Factory<MainBaseAppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MainBaseAppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MainBaseAppViewModelFactory get() {
    // Each call builds a new factory, so any sharing depends on a scope around this Factory.
    return newInstance(creatorsProvider.get());
  }

  public static MainBaseAppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MainBaseAppViewModelFactory_Factory(creatorsProvider);
  }

  public static MainBaseAppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MainBaseAppViewModelFactory(creators);
  }
}

package com.welderel.base.di.scope;

import androidx.lifecycle.ViewModel;

import c30.e_2;

import java.util.Map;

import l40.a_2;

/**
 * Builds MainBaseAppViewModelFactory from a map keyed by ViewModel class.
 */
public final class MainBaseAppViewModelFactory_Factory implements e_2<MainBaseAppViewModelFactory> {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider;

  public MainBaseAppViewModelFactory_Factory(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MainBaseAppViewModelFactory get() {
    // creatorsProvider is read on every get, so each call returns a new factory.
    return newInstance(creatorsProvider.get());
  }

  public static MainBaseAppViewModelFactory_Factory create(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    return new MainBaseAppViewModelFactory_Factory(creatorsProvider);
  }

  public static MainBaseAppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a_2<ViewModel>> creators) {
    return new MainBaseAppViewModelFactory(creators);
  }
}

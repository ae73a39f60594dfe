/*
 * Declares a FragmentScoped subcomponent interface with its Factory, plus an abstract method that
 * takes that Factory and returns it typed as AndroidInjector.Factory.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class OutOfCoverageProvider_BindingOutOfCoverageFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed from outside, so
   * it only holds declarations.
   */
  private OutOfCoverageProvider_BindingOutOfCoverageFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OutOfCoverageFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface OutOfCoverageFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object o);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object o);
    }
  }
}

/*
 * Dagger binding holder that links the fragment to its subcomponent. bindAndroidInjectorFactory
 * exposes the subcomponent Factory as a plain AndroidInjector.Factory, and both create and inject
 * take any Object.
 */
package com.solvelia.search.productlist.groupedplpfragment.di;

import dagger.android.AndroidInjector;

public abstract class GroupedProductListFragProvider_BindingGroupedProductListFragment {
  /**
   * Private, so the holder is never instantiated.
   */
  private GroupedProductListFragProvider_BindingGroupedProductListFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      GroupedProductListFragmentSubcomponent.Factory builder);

  public interface GroupedProductListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}

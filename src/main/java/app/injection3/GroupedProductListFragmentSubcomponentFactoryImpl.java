/*
 * Dagger-android factory for GroupedProductListFragment. create checks the instance type, then
 * pairs the app component with a new GroupedProductListFragmentModule and a new productlist2
 * ActivityModule. GroupedProductListFragmentSubcomponentImpl uses these two modules to build the
 * fragment's view model, repository chain and adapter.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragProvider_BindingGroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule;
import productlist2.ActivityModule;

public final class GroupedProductListFragmentSubcomponentFactoryImpl implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public GroupedProductListFragmentSubcomponentFactoryImpl(AppComponent appComponent,
      AppModuleHolder appModuleHolder) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails fast on a null or mistyped instance
    ((GroupedProductListFragment) instance).getClass();
    // Both modules are created per call, so two fragments never share module instances, even when
    // they are shown at the same time.
    return new GroupedProductListFragmentSubcomponentImpl(appComponent, new GroupedProductListFragmentModule(), new ActivityModule());
  }
}

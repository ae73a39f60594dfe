/*
 * Turns a request for a grouped product list fragment injector into a new
 * GroupedProductListFragmentSubcomponent, built from the stored AppComponent and
 * DashBoardComponent. create throws NullPointerException on a null instance before building
 * anything.
 */
package app.injection3;

import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragProvider_BindingGroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule;
import productlist2.ActivityModule;

public final class GroupedProductListFragmentSubcomponentFactory implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent parentComponent;

  public GroupedProductListFragmentSubcomponentFactory(AppComponent appComponent,
      DashBoardComponent parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    if (instance == null) {throw new NullPointerException();}
    // Both modules are made anew on each call, so no two injectors share module state.
    return new GroupedProductListFragmentSubcomponent(appComponent, parentComponent, new GroupedProductListFragmentModule(), new ActivityModule());
  }
}

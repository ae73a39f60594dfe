/*
 * Creates a GroupedProductListSubcomponent for each GroupedProductListFragment passed to create.
 * It gives the subcomponent the stored AppComponent, a new GroupedProductListFragmentModule and a
 * new ActivityModule.
 */
package app.injection3;

import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragProvider_BindingGroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule;
import productlist2.ActivityModule;

public final class GroupedProductListSubcomponentFactory implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public GroupedProductListSubcomponentFactory(AppComponent appComponent, ActivityInjector activityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // rejects a null instance
        ((GroupedProductListFragment) o).getClass();
        // The modules are new on each call, so no module state is shared between two fragments'
        // subcomponents. An argument of another type throws ClassCastException at the cast above.
        return new GroupedProductListSubcomponent(this.appComponent, new GroupedProductListFragmentModule(), new ActivityModule());
    }
}

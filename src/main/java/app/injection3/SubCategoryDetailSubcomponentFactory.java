/*
 * Creates a SubCategoryDetailSubcomponent for each SubCategoryDetailFragment given to create. It
 * passes the stored AppComponent and a new SubCategoryDetailFragmentModule.
 */
package app.injection3;

import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment;
import com.solvelia.ui.categories.subcategorydetail.di.CategoryDetailFragProvider_BindingSubCategoryFragment;
import com.solvelia.ui.categories.subcategorydetail.di.SubCategoryDetailFragmentModule;

public final class SubCategoryDetailSubcomponentFactory implements CategoryDetailFragProvider_BindingSubCategoryFragment.SubCategoryDetailFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public SubCategoryDetailSubcomponentFactory(AppComponent appComponent, DashBoardComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // rejects a null instance
        ((SubCategoryDetailFragment) o).getClass();
        // A new module on each call means no module state is shared between two fragments'
        // subcomponents. An argument of another type throws ClassCastException at the cast above.
        return new SubCategoryDetailSubcomponent(this.appComponent, new SubCategoryDetailFragmentModule());
    }
}

/*
 * Builds the subcategory fragment injector. create throws NullPointerException for a null instance
 * and otherwise returns a new SubCategoryFragmentSubcomponent with appComponent and a fresh
 * SubCategoryFragmentModule.
 */
package app.injection3;

import com.solvelia.ui.categories.subcategory.CategoryListFragProvider_BindingSubCategoryFragment;
import com.solvelia.ui.categories.subcategory.di.SubCategoryFragmentModule;

public final class SubCategoryFragmentSubcomponentFactory implements CategoryListFragProvider_BindingSubCategoryFragment.SubCategoryFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public SubCategoryFragmentSubcomponentFactory(AppComponent appComponent,
      DashBoardComponent parentComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    if (instance == null) {throw new NullPointerException();}
    // A new module is made on each call, so each fragment's injector has its own module.
    return new SubCategoryFragmentSubcomponent(appComponent, new SubCategoryFragmentModule());
  }
}

/*
 * Creates a new MultipleServicesBottomSheetSubcomponentImpl, given only the shared AppComponent,
 * for each non-null fragment passed to create; a null fragment throws NullPointerException before
 * anything is built.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindMultipleServicesBottomSheetFragment;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

public final class MultipleServicesBottomSheetSubcomponentFactory implements CartModuleCC_BindMultipleServicesBottomSheetFragment.MultipleServicesBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public MultipleServicesBottomSheetSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new MultipleServicesBottomSheetSubcomponentImpl(appComponent);
  }
}

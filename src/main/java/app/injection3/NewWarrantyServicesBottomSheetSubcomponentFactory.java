/*
 * create throws NullPointerException on a null instance and otherwise returns a new
 * NewWarrantyServicesSubcomponent built from appComponent alone, so each request gets its own
 * injector.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindNewWarrantyServicesBottomSheetFragment;

public final class NewWarrantyServicesBottomSheetSubcomponentFactory implements CartModuleCC_BindNewWarrantyServicesBottomSheetFragment.NewWarrantyServicesBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public NewWarrantyServicesBottomSheetSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    if (instance == null) {throw new NullPointerException();}
    return new NewWarrantyServicesSubcomponent(appComponent);
  }
}

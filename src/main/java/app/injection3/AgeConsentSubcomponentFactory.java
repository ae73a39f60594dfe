/*
 * Creates the injector for an AgeConsentBottomSheetFragment: create() checks the argument's type,
 * makes a fresh AgeConsentModule and hands it, with the two stored components, to a new
 * AgeConsentBottomSheetFragmentSubcomponentImpl.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

public final class AgeConsentSubcomponentFactory implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final AppModuleHolder productDescriptionActivitySubcomponentImpl;

  public AgeConsentSubcomponentFactory(AppComponent appComponent,
      AppModuleHolder productDescriptionActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.productDescriptionActivitySubcomponentImpl = productDescriptionActivitySubcomponentImpl;
  }

  /**
   * create() accepts only an AgeConsentBottomSheetFragment: the cast throws ClassCastException for
   * another type, and getClass() throws NullPointerException for null.
   */
  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    ((AgeConsentBottomSheetFragment) arg0).getClass();
    // Each call builds its own module, so no two created injectors share an AgeConsentModule
    // instance.
    AgeConsentModule module = new AgeConsentModule();
    return new AgeConsentBottomSheetFragmentSubcomponentImpl(appComponent, productDescriptionActivitySubcomponentImpl, module);
  }
}

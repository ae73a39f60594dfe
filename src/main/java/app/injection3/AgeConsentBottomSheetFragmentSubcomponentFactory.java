/*
 * Builds the injector for the age-consent bottom sheet fragment. create only checks that the
 * fragment is non-null, then returns a new AgeConsentSubcomponentImpl2 made from the stored
 * AppComponent and ActivityInjector.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

public final class AgeConsentBottomSheetFragmentSubcomponentFactory implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector childComponent;

  public AgeConsentBottomSheetFragmentSubcomponentFactory(AppComponent appComponent,
      ActivityInjector childComponent) {
    this.appComponent = appComponent;
    this.childComponent = childComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    // The fragment itself is not passed on, and each call gets its own new AgeConsentModule.
    return new AgeConsentSubcomponentImpl2(appComponent, childComponent, new AgeConsentModule());
  }
}

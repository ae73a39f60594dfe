/*
 * Builds the age-consent bottom sheet's injector. create checks that the instance is an
 * AgeConsentBottomSheetFragment, then pairs the stored AppComponent and DashBoardComponent with a
 * new AgeConsentModule inside an AgeConsentBottomSheetSubcomponentImpl.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

public final class AgeConsentBottomSheetFactory implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent ageConsentModuleProvider;

  public AgeConsentBottomSheetFactory(AppComponent AppComponent, DashBoardComponent activityComponent) {

    this.appComponent = AppComponent;
    this.ageConsentModuleProvider = activityComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((AgeConsentBottomSheetFragment) instance).getClass();
    // A new module on each create call, so each injector this factory returns has its own module.
    AgeConsentModule mAgeConsentModule=new AgeConsentModule();
    return new AgeConsentBottomSheetSubcomponentImpl(appComponent, ageConsentModuleProvider, mAgeConsentModule);
  }

}

/*
 * Builds the injector for the age consent bottom sheet fragment. create rejects a null instance,
 * then returns a fresh AgeConsentSubcomponentImpl. That injector holds the application component,
 * the activity-level component that supplies the injector map, and a new AgeConsentModule.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AgeConsentSubcomponentFactory2
        implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
  private final AppComponent appComponent;

  private final ActivityInjectorComponent2 injectorMapProvider;

  public AgeConsentSubcomponentFactory2(
      AppComponent appComponent, ActivityInjectorComponent2 injectorMapProvider) {
    this.appComponent = appComponent;

    this.injectorMapProvider = injectorMapProvider;
  }

  @Override
  public AndroidInjector create(
      Object instance) {
    Preconditions.checkNotNull(instance);
    // The fragment instance is not passed on, so only its null check matters here, and each call
    // gets its own module.
    return new AgeConsentSubcomponentImpl(appComponent, injectorMapProvider, new AgeConsentModule());
  }
}

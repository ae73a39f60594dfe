/*
 * Factory that takes an age-consent bottom sheet fragment and returns an injector for it. The
 * injector is built from the stored app component, the stored parent component and a new
 * AgeConsentModule.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

import dagger.android.AndroidInjector;

public final class AgeConsentBottomSheetFragmentSubcomponentBuilder implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final OrderDetailInjector parentModule;

    public AgeConsentBottomSheetFragmentSubcomponentBuilder(AppComponent component1, OrderDetailInjector parentModule1) {
        this.component = component1;
        this.parentModule = parentModule1;
    }

    /**
     * The seed is cast and getClass is called on it so that a null seed throws
     * NullPointerException and a seed of another type throws ClassCastException. The fragment
     * itself is not passed on.
     */
    @Override
    public final AndroidInjector create(Object seedInstance) {
        ((AgeConsentBottomSheetFragment) seedInstance).getClass();
        // A new AgeConsentModule is made on every call, so the returned injector never shares a
        // module instance with injectors returned earlier.
        return new AgeConsentBottomSheetFragmentSubcomponentImpl2(this.component, this.parentModule, new AgeConsentModule());
    }
}

/*
 * Builds the injector for an AgeConsentBottomSheetFragment. The cast rejects a target of any other
 * type with ClassCastException, and getClass rejects null. A new AgeConsentModule is then created
 * and passed, with the shared component and builders, into the returned subcomponent.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;

public final class AgeConsentSubcomponentFactory3 implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent.Factory {
    public final ActivityInjectorComponent subcomponentBuilders;
    public final AppComponent component;

    public AgeConsentSubcomponentFactory3( AppComponent component
            , ActivityInjectorComponent subcomponentBuilders) {

        this.component = component;
        this.subcomponentBuilders = subcomponentBuilders;
    }

    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((AgeConsentBottomSheetFragment) target).getClass();
        // The module is created fresh on each create call, so no module state is shared between
        // two fragment injections.
        AgeConsentModule module = new AgeConsentModule();
        return new AgeConsentBottomSheetFragmentSubcomponentImpl3(component, subcomponentBuilders, module);
    }
}

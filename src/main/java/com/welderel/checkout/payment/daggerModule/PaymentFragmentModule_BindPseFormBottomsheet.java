/*
 * Registers an injector for PseFormBottomsheet in the map keyed by fragment class, so a
 * DispatchingAndroidInjector can find a PseFormBottomsheetSubcomponent.Factory for it. The
 * subcomponent and its factory extend AndroidInjector and its Factory without type arguments, so
 * inject and create are declared with Object parameters.
 */
package com.welderel.checkout.payment.daggerModule;

import com.welderel.checkout.payment.ui.bottomsheet.PseFormBottomsheet;
import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {PaymentFragmentModule_BindPseFormBottomsheet.PseFormBottomsheetSubcomponent.class}
)
public abstract class PaymentFragmentModule_BindPseFormBottomsheet {
    private PaymentFragmentModule_BindPseFormBottomsheet() {
    }

    // Keyed by PseFormBottomsheet.class. The lookup uses the runtime class of the fragment being
    // injected.
    @Binds
    @IntoMap
    @ClassKey(PseFormBottomsheet.class)
    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(PaymentFragmentModule_BindPseFormBottomsheet.PseFormBottomsheetSubcomponent.Factory factory);

    // @FragmentScoped bindings live as long as one subcomponent created for one fragment.
    @Subcomponent
    @FragmentScoped
    public interface PseFormBottomsheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}

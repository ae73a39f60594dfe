/*
 * Registers the injector for BankValidationBottomSheetFragment with dagger.android. The
 * subcomponent's factory is bound into the multibound map keyed by the fragment class, and a
 * DispatchingAndroidInjector picks the factory from that map. create receives the fragment
 * instance, which becomes part of the subcomponent's graph, and inject then fills the fragment's
 * fields. Objects marked @FragmentScoped are shared within a single such subcomponent.
 */
package com.welderel.checkout.payment.daggerModule;

import com.welderel.checkout.payment.ui.bottomsheet.BankValidationBottomSheetFragment;
import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = PaymentFragmentModule_BindBankValidationBottomSheetFragment.BankValidationBottomSheetFragmentSubcomponent.class)
public abstract class PaymentFragmentModule_BindBankValidationBottomSheetFragment {
    /**
     * The module is never instantiated because it holds only abstract bindings.
     */
    private PaymentFragmentModule_BindBankValidationBottomSheetFragment() {
    }

    /**
     * This entry is found by the runtime class of the fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BankValidationBottomSheetFragment.class)
    public abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankValidationBottomSheetFragmentSubcomponent.Factory factory);

    @FragmentScoped
    @Subcomponent
    public interface BankValidationBottomSheetFragmentSubcomponent extends AndroidInjector<BankValidationBottomSheetFragment> {
        @Override
        void inject(BankValidationBottomSheetFragment instance);

        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<BankValidationBottomSheetFragment> {
            @Override
            AndroidInjector<BankValidationBottomSheetFragment> create(@BindsInstance BankValidationBottomSheetFragment instance);
        }
    }
}

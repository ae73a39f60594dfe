package app.injection3;

import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindServipagFragment;
import com.welderel.checkout.payment.ui.servipag.ServipagFragment;

import dagger.android.AndroidInjector;

public final class ServipagFragmentSubcomponentBuilder implements PaymentFragmentModule_BindServipagFragment.ServipagFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl parentModule;

    public ServipagFragmentSubcomponentBuilder(AppComponent component1, PaymentActivitySubcomponentImpl parentModule1) {
        this.component = component1;
        this.parentModule = parentModule1;
    }

    /**
     * The seed is only cast and null-checked, so a null or non-ServipagFragment seed throws before
     * any subcomponent is built.
     */
    @Override
    public final AndroidInjector create(Object seedInstance) {
        ((ServipagFragment) seedInstance).getClass();
        return new ServipagFragmentSubcomponentImpl(this.component, this.parentModule);
    }
}

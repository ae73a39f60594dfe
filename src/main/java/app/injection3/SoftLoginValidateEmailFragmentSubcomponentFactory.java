/*
 * Creates, for a SoftLoginValidateEmailFragment, a SoftLoginValidateEmailSubcomponentImpl bound to
 * the stored application component.
 */
package app.injection3;

import dagger.android.AndroidInjector;

import com.welderel.checkout.cart.CartModuleCC_BindSoftLoginValidateFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment;

public final class SoftLoginValidateEmailFragmentSubcomponentFactory implements
        CartModuleCC_BindSoftLoginValidateFragment.SoftLoginValidateEmailFragmentSubcomponent.Factory {
    public final AppComponent applicationComponent;

    public SoftLoginValidateEmailFragmentSubcomponentFactory(AppComponent appComponent) {
        this.applicationComponent = appComponent;
    }

    /**
     * create checks the target first: a target of another class throws ClassCastException and null
     * throws NullPointerException from getClass; the target is not passed to the new subcomponent.
     */
    @Override // app.di3.AndroidInjector.Factory
    public final AndroidInjector create(Object target) {
        ((SoftLoginValidateEmailFragment) target).getClass();
        return new SoftLoginValidateEmailSubcomponentImpl(applicationComponent);
    }
}

/*
 * Chooses which subcomponent to build from the index fixed at construction. Indexes 0 to 6 expect
 * a ScreenDialogFragment, and every other value, negatives included, expects a
 * PasswordRecoveryCodeFragment. Each branch casts the stored dependency to the type its
 * subcomponent needs. It then passes that dependency on, with appComponent and a fixed leading
 * number. The instance is only type-checked and is never handed to the result.
 */
package app.injection3;

import app.cart.ui.ScreenDialogFragment;
import app.core2.TaggedHandler;
import app.delegating.DelegatingFactory;
import app.dispatch6.PasswordRecoveryCodeFragmentSubcomponentImpl;
import app.injection.ComponentDispatcher;
import app.injection.FragmentComponent;
import app.injection.MultiPurposeHolder;
import app.injection.ScreenDialogFragmentSubcomponentImpl;
import app.passwordrecovery.core.PasswordRecoveryCodeFragment;
import app.support2.TaggedHolder;

public final class SwitchingSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final int index;
    public final AppComponent appComponent;
    /**
     * Held as a plain AndroidInjector and cast inside each branch. Its real type must match the
     * one the chosen index expects, or create throws ClassCastException.
     */
    public final dagger.android.AndroidInjector dependency;

    public SwitchingSubcomponentFactory(AppComponent appComponent, dagger.android.AndroidInjector dependency, int index) {
        this.index = index;
        this.appComponent = appComponent;
        this.dependency = dependency;
    }

    /**
     * Example: index 3 casts dependency to AppModuleHolder and returns a
     * ScreenDialogFragmentSubcomponentImpl built with 27. Index 7 and index 100 both reach the
     * final return.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // each branch rejects a null instance before building the subcomponent
        int i = this.index;
        if (i == 0) {
            ((ScreenDialogFragment) instance).getClass();
            // Indexes 0, 2, 3 and 5 build ScreenDialogFragmentSubcomponentImpl with false and the
            // leading numbers 25, 26, 27 and 29.
            return new ScreenDialogFragmentSubcomponentImpl(25, this.appComponent, (TaggedHolder) this.dependency, false);
        }
        if (i == 1) {
            ((ScreenDialogFragment) instance).getClass();
            // Indexes 1 and 4 return a DelegatingFactory instead, with leading numbers 8 and 9 and
            // different dependency types.
            return new DelegatingFactory(8, this.appComponent, (FragmentComponent) this.dependency);
        }
        if (i == 2) {
            ((ScreenDialogFragment) instance).getClass();
            return new ScreenDialogFragmentSubcomponentImpl(26, this.appComponent, (ProductNavigator) this.dependency, false);
        }
        if (i == 3) {
            ((ScreenDialogFragment) instance).getClass();
            return new ScreenDialogFragmentSubcomponentImpl(27, this.appComponent, (AppModuleHolder) this.dependency, false);
        }
        if (i == 4) {
            ((ScreenDialogFragment) instance).getClass();
            return new DelegatingFactory(9, this.appComponent, (CheckoutModule) this.dependency);
        }
        if (i == 5) {
            ((ScreenDialogFragment) instance).getClass();
            return new ScreenDialogFragmentSubcomponentImpl(29, this.appComponent, (MultiPurposeHolder) this.dependency, false);
        }
        if (i == 6) {
            ((ScreenDialogFragment) instance).getClass();
            // Index 6 and the fallback both cast dependency to ComponentDispatcher but build
            // different classes.
            return new TaggedHandler(9, this.appComponent, (ComponentDispatcher) this.dependency);
        }
        ((PasswordRecoveryCodeFragment) instance).getClass();
        // Reached for any index other than 0 to 6, so a ScreenDialogFragment passed here throws
        // ClassCastException.
        return new PasswordRecoveryCodeFragmentSubcomponentImpl(11, this.appComponent, (ComponentDispatcher) this.dependency);
    }
}

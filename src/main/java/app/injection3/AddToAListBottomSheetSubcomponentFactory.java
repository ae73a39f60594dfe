/*
 * Creates the injector for an AddToAListBottomSheetFragment. create checks the argument's type and
 * that it is not null, then returns a new AddToAListBottomSheetSubcomponentImpl built only from
 * the AppComponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindAddToAListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment;

import java.util.Objects;

public final class AddToAListBottomSheetSubcomponentFactory
        implements CartModuleCC_BindAddToAListBottomSheetFragment.AddToAListBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public AddToAListBottomSheetSubcomponentFactory(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object addToAListBottomSheetFragment) {
        // The cast throws ClassCastException for a wrong type and requireNonNull rejects null; the
        // fragment itself is not kept by the returned injector.
        Objects.requireNonNull((AddToAListBottomSheetFragment) addToAListBottomSheetFragment);
        return new AddToAListBottomSheetSubcomponentImpl(appComponent);
    }
}

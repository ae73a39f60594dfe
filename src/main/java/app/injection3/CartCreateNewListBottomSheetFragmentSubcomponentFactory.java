/*
 * Hands out a CreateNewListSheetInjector for each CartCreateNewListBottomSheetFragment, built only
 * from the AppComponent.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindCartCreateNewListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment;
import dagger.internal.Preconditions;

public final class CartCreateNewListBottomSheetFragmentSubcomponentFactory implements CartModuleCC_BindCartCreateNewListBottomSheetFragment.CartCreateNewListBottomSheetFragmentSubcomponent.Factory {


    public final AppComponent appComponent;

    public CartCreateNewListBottomSheetFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The fragment is only checked for non-null and type, then dropped. The returned injector
        // receives it later through its inject method.
        Preconditions.checkNotNull((CartCreateNewListBottomSheetFragment) instance);
        return new CreateNewListSheetInjector(appComponent);
    }
}

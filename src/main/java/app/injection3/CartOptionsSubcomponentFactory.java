/*
 * Creates a CartOptionsBottomSheetSubcomponent for a CartOptionsBottomSheetFragment, using only
 * the AppComponent given at construction.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindCartOptionsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment;

public final class CartOptionsSubcomponentFactory implements CartModuleCC_BindCartOptionsBottomSheetFragment.CartOptionsBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public CartOptionsSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // rejects a null instance
        ((CartOptionsBottomSheetFragment) o).getClass();
        // The fragment is checked but not passed on. Each call yields a new subcomponent that
        // receives only appComponent.
        return new CartOptionsBottomSheetSubcomponent(this.appComponent);
    }
}

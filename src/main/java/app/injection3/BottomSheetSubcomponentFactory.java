/*
 * Acts as one AndroidInjector.Factory that serves five screens. The type code fixed at
 * construction decides which screen it accepts and how the BottomSheetInjector is built. Every
 * branch gives the injector the app-wide AppComponent and the parent activity component. Only code
 * 0 also passes a new ComponentAdapter, while codes 1 to 4 pass their own code as an int.
 */
package app.injection3;

import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupBottomSheet;
import app.adapters.ComponentAdapter;
import app.recommendation.CrossSellFragment;
import app.cart.ui.ScreenDialogFragment;
import app.passwordrecovery.core.PasswordRecoveryCodeFragment;
import app.cart.stock.SellerCartFragment;
import dagger.android.AndroidInjector;

public final class BottomSheetSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityInjectorComponent parent;
    /**
     * Selects the branch in create: 0 is CartPopupBottomSheet, 1 CrossSellFragment, 2
     * ScreenDialogFragment, 3 PasswordRecoveryCodeFragment, and any other value
     * SellerCartFragment.
     */
    public final int type;

    public BottomSheetSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent dashBoardComponent, int i) {
        this.type = i;
        component = appComponent;
        parent = dashBoardComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        switch (type) {
            case 0:
                ((CartPopupBottomSheet) obj).getClass();
                ComponentAdapter activeSubscriptionMapper = new ComponentAdapter(2);
                AppComponent appComponent = component;
                return new BottomSheetInjector(appComponent, parent, activeSubscriptionMapper);
            case 1:
                ((CrossSellFragment) obj).getClass();
                ActivityInjectorComponent productListInjectorComponent = parent;
                AppComponent appComponent2 = component;
                return new BottomSheetInjector(appComponent2, productListInjectorComponent, 1);
            case 2:
                ((ScreenDialogFragment) obj).getClass();
                ActivityInjectorComponent productListInjectorComponent2 = parent;
                AppComponent appComponent3 = component;
                return new BottomSheetInjector(appComponent3, productListInjectorComponent2, 2);
            case 3:
                ((PasswordRecoveryCodeFragment) obj).getClass();
                ActivityInjectorComponent productListInjectorComponent3 = parent;
                AppComponent appComponent4 = component;
                return new BottomSheetInjector(appComponent4, productListInjectorComponent3, 3);
            // Any unlisted code, including negative ones, lands here and is passed on as 4.
            default:
                ((SellerCartFragment) obj).getClass();
                ActivityInjectorComponent productListInjectorComponent4 = parent;
                AppComponent appComponent5 = component;
                return new BottomSheetInjector(appComponent5, productListInjectorComponent4, 4);
        }
    }
}

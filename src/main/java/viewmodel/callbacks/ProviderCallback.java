/*
 * Zero-argument Kotlin callback that passes the bound CheckoutFirebaseRCManager to one of two
 * view-model static methods and returns whatever that method returns.
 */
package viewmodel.callbacks;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;

import kotlin.jvm.functions.Function0;

public final class ProviderCallback implements Function0
{
    public final CheckoutFirebaseRCManager manager;
    public final int kind;
    
    public ProviderCallback(final CheckoutFirebaseRCManager manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke() {
        // Only kind 0 selects the update-profile view model; every other kind, such as 1, selects
        // the update-password one.
        switch (this.kind) {
            default: {
                return UpdatePasswordViewModel.p(this.manager);
            }
            case 0: {
                return UpdateProfileDataViewModel.x(this.manager);
            }
        }
    }
}

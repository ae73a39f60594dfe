/*
 * Single-argument Kotlin callback bound to one update-profile view model, where the kind picks
 * which of its static handlers receives the view model and the argument; the handler's result is
 * returned unchanged.
 */
package viewmodel.callbacks;

import app.rx.disposal.SubscriptionHandle;

import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;

import core.mobile.common.ResponseState;
import core.mobile.profile.model.UserProfile;

import kotlin.jvm.functions.Function1;

public final class UpdateProfileCallback implements Function1
{
    public final UpdateProfileDataViewModel viewModel;
    public final int kind;
    
    public UpdateProfileCallback(final UpdateProfileDataViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument's expected type depends on the kind: ResponseState for 0, 6 and 7, a
        // subscription handle for 2, a UserProfile for 3, and a Throwable for 1, 4, 5 and any
        // other kind, such as 8. A mismatched argument throws ClassCastException at the cast.
        switch (this.kind) {
            default: {
                return UpdateProfileDataViewModel.z(this.viewModel, (Throwable)o);
            }
            case 7: {
                return UpdateProfileDataViewModel.r(this.viewModel, (ResponseState)o);
            }
            case 6: {
                return UpdateProfileDataViewModel.A(this.viewModel, (ResponseState)o);
            }
            case 5: {
                return UpdateProfileDataViewModel.D(this.viewModel, (Throwable)o);
            }
            case 4: {
                return UpdateProfileDataViewModel.v(this.viewModel, (Throwable)o);
            }
            case 3: {
                return UpdateProfileDataViewModel.C(this.viewModel, (UserProfile)o);
            }
            case 2: {
                return UpdateProfileDataViewModel.k(this.viewModel, (SubscriptionHandle)o);
            }
            case 1: {
                return UpdateProfileDataViewModel.i(this.viewModel, (Throwable)o);
            }
            case 0: {
                return UpdateProfileDataViewModel.B(this.viewModel, (ResponseState)o);
            }
        }
    }
}

/*
 * Wraps static update password view model handlers as Kotlin Function1 values, pairing a response
 * handler with an error handler for the session, migrate user and profile flows. The selector
 * picks the handler, and the argument is cast to ResponseState, Throwable or UserProfile to suit
 * it. The handler's return value is passed back to the caller.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import core.mobile.common.ResponseState;
import core.mobile.profile.model.UserProfile;

import kotlin.jvm.functions.Function1;

public final class ViewModelFunction implements Function1 {
    public final int lambdaId;
    public final UpdatePasswordViewModel viewModel;

    public ViewModelFunction(UpdatePasswordViewModel updatePasswordViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = updatePasswordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return UpdatePasswordViewModel.onSessionResponse(this.viewModel, (ResponseState) obj);
            case 1:
                return UpdatePasswordViewModel.onSessionError(this.viewModel, (Throwable) obj);
            case 2:
                return UpdatePasswordViewModel.onMigrateUserResponse(this.viewModel, (ResponseState) obj);
            case 3:
                return UpdatePasswordViewModel.onMigrateUserError(this.viewModel, (Throwable) obj);
            case 4:
                return UpdatePasswordViewModel.onProfileLoaded(this.viewModel, (UserProfile) obj);
            case 5:
                return UpdatePasswordViewModel.onProfileError(this.viewModel, (Throwable) obj);
            // Every selector above 5, or below 0, reaches onResponseStateReceived.
            default:
                return UpdatePasswordViewModel.onResponseStateReceived(this.viewModel, (ResponseState) obj);
        }
    }
}

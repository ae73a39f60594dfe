/*
 * Adapts ForgotPasswordViewModel's submit handlers to a Kotlin Function1. callbackKind picks which
 * static handler gets the argument along with the stored view model.
 */
package com.solvelia.ui.forgotpassword;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordResultCallback implements Function1 {

	public final int callbackKind;
	
	public final ForgotPasswordViewModel viewModel;
    public ForgotPasswordResultCallback(ForgotPasswordViewModel model, int callbackKind) {
       this.callbackKind = callbackKind;
       this.viewModel = model;
    }

    // Kind 0 handles a submit result, any other kind a submit error.
    @Override
    public final Object invoke(Object obj) {
       switch (callbackKind) {
          case 0:
             // The argument is cast to fit the chosen handler, so giving kind 0 a Throwable throws
             // ClassCastException.
             return ForgotPasswordViewModel.handleSubmitState$lambda1(viewModel, (ForgotPasswordResultViewState) obj);
          default:
             return ForgotPasswordViewModel.handleSubmitError$lambda2(viewModel, (Throwable) obj);
       }
    }
}

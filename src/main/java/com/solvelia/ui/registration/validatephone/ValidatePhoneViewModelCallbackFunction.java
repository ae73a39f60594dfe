/*
 * Adapts two static methods of ValidatePhoneActivityViewModel to the Kotlin Function1 interface.
 * Selector 0 passes a Marker to handleRegistrationState, and any other selector passes a
 * ValidatePhoneViewState to acceptViewState. A mismatched argument throws ClassCastException at
 * the cast.
 */
package com.solvelia.ui.registration.validatephone;

import util.Marker;

import kotlin.jvm.functions.Function1;

public final class ValidatePhoneViewModelCallbackFunction implements Function1 {

	public final int selector;
	public final ValidatePhoneActivityViewModel viewModel;

	public ValidatePhoneViewModelCallbackFunction(ValidatePhoneActivityViewModel validatePhoneActivityViewModel, int i) {
		this.selector = i;
		this.viewModel = validatePhoneActivityViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.selector) {
			case 0:
				return ValidatePhoneActivityViewModel.handleRegistrationState(this.viewModel,
					(Marker) obj);
			default:
				return ValidatePhoneActivityViewModel.acceptViewState(this.viewModel,
					(ValidatePhoneViewState) obj);
		}
	}
}

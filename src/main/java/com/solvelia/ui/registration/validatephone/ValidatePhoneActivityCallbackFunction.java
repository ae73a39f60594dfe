/*
 * Adapts static callbacks of ValidatePhoneActivity to the Kotlin Function1 interface, so one class
 * can stand in for ten different one-argument lambdas. The constructor fixes the target activity
 * and a selector. Each invoke casts its argument to the type the chosen callback expects and
 * returns that callback's result.
 */
package com.solvelia.ui.registration.validatephone;

import util.Marker;

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState;

import kotlin.jvm.functions.Function1;

public final class ValidatePhoneActivityCallbackFunction implements Function1 {

	public final int selector;
	public final ValidatePhoneActivity activity;

	public ValidatePhoneActivityCallbackFunction(ValidatePhoneActivity validatePhoneActivity, int i) {
		this.selector = i;
		this.activity = validatePhoneActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.selector) {
			case 0:
				return ValidatePhoneActivity.onSavedAddressesState(this.activity, (Marker) obj);
			case 1:
				return ValidatePhoneActivity.onRegistrationSuccessChanged(this.activity, (Boolean) obj);
			case 2:
				return ValidatePhoneActivity.showMessageResourceSnackbar(this.activity, (Integer) obj);
			case 3:
				return ValidatePhoneActivity.showSnackbarMessage(this.activity, (String) obj);
			case 4:
				return ValidatePhoneActivity.showErrorResourceSnackbar(this.activity, (Integer) obj);
			case 5:
				return ValidatePhoneActivity.onToolbarIconChanged(this.activity, (Integer) obj);
			case 6:
				return ValidatePhoneActivity.onWebBffMergeState(this.activity, (Marker) obj);
			case 7:
				return ValidatePhoneActivity.onRegistrationState(this.activity, (Marker) obj);
			case 8:
				return ValidatePhoneActivity.onSaveAddressState(this.activity, (Marker) obj);
			// Every selector other than 0 to 8, negative ones included, lands here. An argument
			// that is not an AddressViewState then fails with ClassCastException at the cast.
			default:
				return ValidatePhoneActivity$getCustomerDetailsAndSaveAddress$1.onSuccessSelectZone(
					this.activity,
					(AddressViewState) obj
				);
		}
	}
}

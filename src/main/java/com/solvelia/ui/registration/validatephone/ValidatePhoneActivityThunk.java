/*
 * Adapts no-argument static methods of ValidatePhoneActivity to the Kotlin Function0 interface,
 * with one selector per method. The constructor fixes the activity and the selector. Invoke
 * returns whatever the chosen method returns, so selectors 3 to 5 yield the activity's view model
 * factories.
 */
package com.solvelia.ui.registration.validatephone;

import kotlin.jvm.functions.Function0;

public final class ValidatePhoneActivityThunk implements Function0 {

	public final int selector;
	public final ValidatePhoneActivity activity;

	public ValidatePhoneActivityThunk(ValidatePhoneActivity validatePhoneActivity, int i) {
		this.selector = i;
		this.activity = validatePhoneActivity;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			case 0:
				return ValidatePhoneActivity.onServiceSectionClicked(this.activity);
			case 1:
				return ValidatePhoneActivity.onWhatsAppButtonShown(this.activity);
			case 2:
				return ValidatePhoneActivity.onWhatsAppLinkClicked(this.activity);
			case 3:
				return ValidatePhoneActivity.getAddressListViewModelFactory(this.activity);
			case 4:
				return ValidatePhoneActivity.getZoneSelectionViewModelFactory(this.activity);
			case 5:
				return ValidatePhoneActivity.getCartViewModelFactory(this.activity);
			// Any selector outside 0 to 5 lands here and runs onSuccessRegistration.
			default:
				return ValidatePhoneActivity$getCustomerDetailsAndSaveAddress$1.onSuccessRegistration(
					this.activity);
		}
	}
}

/*
 * Routes a view click to one of two static AutocompleteActivity handlers, chosen by the action
 * code given at construction. An action of 0 calls onBackClicked, and any other value, such as 1
 * or -1, calls onCloseClicked.
 */
package com.solvelia.ui.customeraddress.addressautocomplete;

import android.view.View;

public final class AutocompleteClickListener implements android.view.View.OnClickListener {
	public AutocompleteClickListener(AutocompleteActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {
			case 0:
				AutocompleteActivity.onBackClicked(this.activity, v);
				break;
			default:
				AutocompleteActivity.onCloseClicked(this.activity, v);
		}
	}

	public final int action;
	public final AutocompleteActivity activity;
}

/*
 * Supplies the CreationExtras for creating a ViewModel: the caller's producer when one is given,
 * otherwise extras taken from the owner.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.lifecycle.viewmodel.CreationExtras.Empty
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreateAddressExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: run {
			// Owners without a default factory get CreationExtras.Empty instead.
			val owner = ownerDelegate.value
			(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
				?: Empty
		}
}

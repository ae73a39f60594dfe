package com.welderel.checkout.payment.ui

import androidx.lifecycle.ViewModelStoreOwner

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (fragment owner). */
internal class OwnerProvider(
  private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
  /**
   * The cast throws ClassCastException if the producer returns something that is not a
   * ViewModelStoreOwner.
   */
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

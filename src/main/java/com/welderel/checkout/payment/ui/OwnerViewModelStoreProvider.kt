package com.welderel.checkout.payment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (fragment owner). */
internal class OwnerViewModelStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  /**
   * Reading value resolves the lazy owner on first use, so the owner is produced only when the
   * store is needed.
   */
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Resolves CreationExtras for a ViewModel: a non-null result from the optional producer wins,
 * otherwise the owner's default extras, or CreationExtras.Empty when the owner has no default
 * factory.
 */
package com.welderel.checkout.payment.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (fragment owner). */
internal class OwnerCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
      return producer() ?: run {
        // Reading ownerDelegate.value may create the owner lazily, so the owner is resolved only
        // when the producer is absent or returns null.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelCreationExtras
        } else {
          CreationExtras.Empty
        }
      }
    }
    val owner = ownerDelegate.value
    if (owner is HasDefaultViewModelProviderFactory) {
      return owner.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}

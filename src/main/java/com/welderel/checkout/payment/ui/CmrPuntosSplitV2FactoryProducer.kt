/*
 * Picks the view model factory for a deferred owner. Lazy resolution of the owner is forced only
 * when the factory is invoked.
 */
package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's own default factory.
 */
public class CmrPuntosSplitV2FactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Reading the value here initializes the lazy owner, so it must be usable by the time the
    // factory is requested.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // Owners that lack a default factory drop through to the fragment's factory.
    if (owner is HasDefaultViewModelProviderFactory) {
      return owner.defaultViewModelProviderFactory
    }
    return thisViewModels.defaultViewModelProviderFactory
  }
}

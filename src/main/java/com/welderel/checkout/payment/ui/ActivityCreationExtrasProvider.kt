/*
 * Supplies CreationExtras from the producer when one is given and it returns non-null, otherwise
 * from the host activity's defaults; requireActivity throws if the fragment is not attached when
 * invoked.
 */
package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (activity owner). */
internal class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
      return producer() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}

package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (activity owner). */
internal class ActivityViewModelStoreProvider(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  /**
   * requireActivity throws when the fragment is not attached, so call this only after attach.
   */
  override operator fun invoke(): ViewModelStore =
      fragment.requireActivity().viewModelStore
}

package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (activity owner). */
internal class ActivityViewModelFactoryProvider(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  /**
   * The view model is created by the host activity's default factory; requireActivity throws when
   * detached.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}

package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment

/** Synthetic class for ViewModel delegation in CmrPuntosSplitV2 (fragment owner). */
internal class FragmentProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * Returns the fragment itself, so view models are scoped to this fragment.
   */
  override operator fun invoke(): Fragment = fragment
}

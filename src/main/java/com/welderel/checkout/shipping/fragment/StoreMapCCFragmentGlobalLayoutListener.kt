/*
 * Runs once after the bottom sheet lays out. If the fragment still has an activity, it passes the
 * bottom edges of guideline24 and guideline25 to the fragment's bottom sheet behavior.
 */
package com.welderel.checkout.shipping.fragment

import android.view.ViewTreeObserver
import com.welderel.checkout.databinding.FragmentStoreMapCcCcBinding

class StoreMapCCFragmentGlobalLayoutListener(
    private val binding: FragmentStoreMapCcCcBinding,
    private val fragment: StoreMapCCFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener unregisters itself first, so later layout passes do not apply the guideline
        // values again.
        binding.layoutBottomSheet.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        if (fragment.activity != null) {
            fragment.mBottomSheetBehavior?.J(binding.guideline24.bottom)
            fragment.mBottomSheetBehavior?.l_2 = binding.guideline25.bottom
        }
    }
}

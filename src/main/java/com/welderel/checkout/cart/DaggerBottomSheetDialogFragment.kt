/*
 * Bottom sheet dialog fragment base that runs Dagger Android injection when attached.
 */
package com.welderel.checkout.cart

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.DispatchingAndroidInjector
import android.content.Context
import dagger.android.support.AndroidSupportInjection

open class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Any>
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the superclass
        // attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}

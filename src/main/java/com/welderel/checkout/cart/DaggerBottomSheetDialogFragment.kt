package com.welderel.checkout.cart

import E8.o_2
import dagger.android.DispatchingAndroidInjector
import android.content.Context
import dagger.android.support.AndroidSupportInjection

open class DaggerBottomSheetDialogFragment : o_2() {
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Any>
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so fields are set before the base attach logic
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}

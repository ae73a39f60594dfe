package com.welderel.checkout.cart

import E8.o_2
import Ml.d_2
import android.content.Context
import dagger.android.support.AndroidSupportInjection

open class DaggerBottomSheetDialogFragment : o_2() {
    lateinit var mChildFragmentInjector: d_2<Any>
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so fields are set before the base attach logic
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}

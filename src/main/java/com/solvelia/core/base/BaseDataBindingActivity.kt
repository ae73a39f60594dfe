package com.solvelia.core.base

import androidx.databinding.ViewDataBinding

/**
 * BaseActivity for screens that name their binding and view-model classes: the binding that
 * BaseActivity sets as content view is handed out as the screen's own binding class.
 */
abstract class BaseDataBindingActivity<T : ViewDataBinding?, V : ActivityViewModel?> : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    override val mViewDataBinding: T?
        get() = super.mViewDataBinding as T?

    @JvmName("getTypedViewDataBinding")
    fun getMViewDataBinding(): T? = mViewDataBinding
}

package com.solvelia.ui.myaccount.myaccountactivity

import androidx.databinding.ViewDataBinding
import com.solvelia.core.base.BaseActivity

/**
 * The activity's binding as the binding class of its layout; null before the layout is set.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewDataBinding> BaseActivity.getMViewDataBinding(): T? = mViewDataBinding as T?

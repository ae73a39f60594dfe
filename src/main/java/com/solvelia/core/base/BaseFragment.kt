package com.solvelia.core.base

import androidx.databinding.ViewDataBinding

/**
 * The name several screens give their data-binding fragment base; BaseFragment3 does the work
 * (layout inflation, view model binding, progress dialog, snackbars).
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment3<T, V>()

package com.solvelia.core.base

/**
 * The view model base that most screens extend; it adds nothing to BaseViewModel, so a screen built
 * on it fits every base fragment and activity that takes a BaseViewModel.
 */
abstract class BaseViewModel3 : BaseViewModel()

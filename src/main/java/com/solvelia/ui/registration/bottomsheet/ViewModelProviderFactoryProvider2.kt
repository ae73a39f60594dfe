/*
 * Chooses the factory for view model creation: the owner's default factory if it has one, else the
 * fragment's.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelProviderFactoryProvider2(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner Lazy is resolved here; an owner that is not HasDefaultViewModelProviderFactory
     * leads to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: viewModelsFragment.defaultViewModelProviderFactory
}

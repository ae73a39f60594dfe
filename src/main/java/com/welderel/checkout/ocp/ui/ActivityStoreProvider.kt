/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it live at activity
 * scope.
 */
package com.welderel.checkout.ocp.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

package com.solvelia.core.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * Base of the screens' view models: a loading flag that layouts bind to, and the screen itself as
 * navigator, held weakly so the view model never keeps a finished screen alive. Subclasses cast
 * navigator to their screen's navigator interface; it is null before setNavigator and after the
 * screen is collected.
 */
abstract class BaseViewModel : ViewModel() {
    val isLoading = ObservableBoolean(false)
    private var navigatorRef: WeakReference<Any>? = null

    val navigator: Any?
        get() = navigatorRef?.get()

    fun setNavigator(navigator: Any?) {
        navigatorRef = navigator?.let { WeakReference(it) }
    }

    fun setIsLoading(loading: Boolean) {
        isLoading.set(loading)
    }

    companion object {
        /**
         * Number of items in the cart, shared by every screen that shows the cart count.
         */
        @JvmStatic
        val cartCount = MutableLiveData<Int>()
    }
}

/*
 * Base for application-scoped view models, holding a loading flag that data binding can observe
 * and a weakly held navigator.
 */
package com.solvelia.core.base

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

abstract class BaseViewModel2(application: Application) : AndroidViewModel(application) {
    companion object {
        init {
            // Created once when the class is loaded; the instance is not kept
            MutableLiveData<Any>()
        }
    }

    /**
     * Weak so that this view model does not keep the navigator alive; navigator is null once it is
     * collected or when it was never set.
     */
    var navigatorRef: WeakReference<Any>? = null
    val loadingState = ObservableBoolean(false)
    val navigator: Any?
        get() = navigatorRef?.get()
    fun setIsLoading(loading: Boolean) {
        loadingState.set(loading)
    }

}

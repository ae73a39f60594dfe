package com.pridavik.login.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base class for mvvm fragments, responsible for injecting dependencies and using a ComposeView as content.
 */
abstract class BaseMvvmFragment<V : BaseViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getViewModel(): V

    abstract fun getComposeView(): ComposeView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields such as viewModelFactory are filled here, so they are usable from onAttach onward
        // but not before it.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Returns getComposeView() as the whole content; the inflater, container and saved state are not
     * used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getComposeView()

    fun showToast(messageResId: Int) {
        // When the fragment is detached, context is null and the call is skipped.
        context?.let {
            Toast.makeText(it, messageResId, Toast.LENGTH_SHORT).show()
        }
    }
}

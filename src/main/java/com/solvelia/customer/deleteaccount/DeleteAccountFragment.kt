package com.solvelia.customer.deleteaccount

import app.deleteaccount.ui.RemoteConfigViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import app.databinding.AbstractInputFormBinding

class DeleteAccountFragment : BaseFragment3<AbstractInputFormBinding, RemoteConfigViewModel>() {

    private val viewModel: Lazy<RemoteConfigViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(RemoteConfigViewModel::class.java)
    }

    /** The form's view model, built on first read (the password binding reads it to navigate). */
    val viewModelLazy: Lazy<RemoteConfigViewModel> get() = viewModel

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624750
    }

    override fun getViewModel(): BaseViewModel3 {
        return viewModel.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel?.setNavigator(this)

        // This observes the "Wrong Password" key on this entry's SavedStateHandle, which a later
        // destination sets before popping back. Any value triggers the observer.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("Wrong Password")
                ?.observe(
                        viewLifecycleOwner,

                        Observer<Any> {
                            // This runs on every emission. LiveData replays the last value to a
                            // new observer, so the key is cleared before navigating and a
                            // recreated view does not navigate again.
                            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("Wrong Password")
                            findNavController().navigate(DeleteAccountFragmentDirections.deleteAccount())
                        })
    }
}

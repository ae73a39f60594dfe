/*
 * Shows a full-screen bottom sheet that the user cannot cancel. Its button dismisses it once the
 * device has a validated internet connection. Before dismissing, it posts the "screen" argument to
 * a LocationViewModel shared with the host activity. The click listener is set again on every
 * resume.
 */
package app.cart.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.address.util.OnceValue
import app.base.BaseBottomSheetFragment
import app.location.LocationViewModel
import app.databinding.ButtonBinding3

class ScreenDialogFragment : BaseBottomSheetFragment<ButtonBinding3, LocationViewModel>() {

    /**
     * The view model is scoped to the activity, so whatever the activity or its other fragments
     * observe here receives the posted screen.
     */
    @get:JvmName("getLocationViewModel")
    val viewModel: LocationViewModel by ViewModelLazy(
        LocationViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun getViewModel(): LocationViewModel = viewModel

    override fun getBindingVariable(): Int = 219

    override fun getLayoutId(): Int = 2131624484

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // This is null when there are no arguments or no "screen" key; the dialog still closes but
        // posts nothing.
        var screen: String? = arguments?.getString("screen")
        mViewDataBinding?.let {
            it.button?.setOnClickListener {
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var isConnected = false
                // With no active network or no capabilities, isConnected stays false and the tap
                // is ignored.
                connectivityManager.activeNetwork?.also { network: Network ->
                    connectivityManager.getNetworkCapabilities(network)?.also {
                        // Both capabilities are required, so a network without validated internet
                        // access does not count.
                        if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            isConnected = true
                        }
                    }
                }
                // The dialog only closes once a validated connection is back
                if (isConnected) {
                    screen?.let {
                        viewModel.screenLiveData.postValue(OnceValue<String>(it))
                    }
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetFullScreen()
        // Because touches outside and cancel are both off, the connectivity check on the button is
        // how this fragment closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}

/*
 * Bottom sheet that shows phone-validation texts and closes itself on request. When its view is
 * created, it registers itself as the view model's navigator and picks one of two text sets from
 * the "key" argument. It then makes the dialog non-cancelable and dismisses itself when the view
 * model's shared events emit or the action button is tapped.
 */
package phonevalidation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.base.BaseBottomSheetFragment
import app.databinding.DialogUpdatePhoneBinding
import remoteconfig.RemoteConfigManager
import com.solvelia.BR
import com.solvelia.R
import javax.inject.Inject

class PhoneValidationDialogFragment :
    BaseBottomSheetFragment<DialogUpdatePhoneBinding, PhoneValidationViewModel>(),
    PhoneValidationNavigator {

    @Inject
    lateinit var phoneValidationViewModel: PhoneValidationViewModel

    @Inject
    lateinit var dialogHelper: RemoteConfigManager

    override fun getBindingVariable(): Int
        = BR.phoneValidationViewModel

    override fun getLayoutId(): Int
        = R.layout.dialog_update_phone

    override fun getViewModel(): PhoneValidationViewModel
        = phoneValidationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneValidationViewModel.setNavigator(this)

        // Determine the source from the arguments
        val bundle = arguments
        val data = bundle?.getString("key")
        val source = arguments?.getString("key")

        // Check if the source is CART
        if (data != null && data.isNotEmpty() && source != null && source.equals("from_cart", ignoreCase = true)) {
            // Both data and source read the same "key" argument, so this branch runs only when
            // that value equals "from_cart" ignoring case, for example "FROM_CART"; any other or
            // absent value shows the default texts and logs the "ciam_phone" event.
            showValidationTexts(
                getString(R.string.phone_error), getString(R.string.add_phone_number), getString(
                    R.string.login_with_a_valid_phone
                ), true
            )
        } else {
            // Default display logic
            showValidationTexts(
                getString(R.string.phone_number),
                getString(R.string.phone_error),
                getString(R.string.not_your_number_des),
                false
            )

            // Log the Firebase event
            phoneValidationViewModel.phoneValidationAnalyticsManager.logEvent("ciam_phone", Bundle.EMPTY)
        }

        // With cancelling turned off, a back press or an outside tap doesn't close the sheet; the
        // two dismiss calls below close it.
        dialog?.setCancelable(false)

        // Collection runs in the fragment's lifecycle scope, so it stops when that scope is
        // cancelled; each emitted Unit dismisses the sheet.
        lifecycleScope.launch {
            phoneValidationViewModel.sharedEvents.collect {
                dismiss()
            }
        }
        mViewDataBinding?.btnAction?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * isLoading is stored in the view model's loadingState, which is shared through the binding
     * variable; the three strings go straight into the two title views and the message view.
     */
    fun showValidationTexts(
        title1: String,
        title2: String,
        validationMsg: String,
        isLoading: Boolean
    ) {
        phoneValidationViewModel.loadingState.set(isLoading)
        mViewDataBinding?.tvTitle1?.setText(title1)
        mViewDataBinding?.tvTitle2?.setText(title2)
        mViewDataBinding?.tvValidationMsg?.setText(validationMsg)
    }
}

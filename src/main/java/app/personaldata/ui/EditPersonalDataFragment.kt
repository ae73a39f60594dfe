/*
 * Shows the form for editing a customer's personal data. onViewCreated fills the view model's
 * observable fields from the CustomerDetail in the arguments, picks a document type default by
 * country, and preselects the gender spinner. The spinner uses PlaceholderSpinnerAdapter, so
 * position 0 is a placeholder and positions 1 and 2 stand for male and female. onSaveButtonClicked
 * validates the form, writes the fields onto that same CustomerDetail object and sends it through
 * trackingHelper. On failure it restores the earlier values and shows the error message; on
 * success it pops the back stack.
 */
package app.personaldata.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import analytics2.AnalyticsEventType
import analytics2.AnalyticsTracker
import app.databinding.EditPersonalDataBindingBase
import app.handlers.CustomerViewModel
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseFragment
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import core.mobile.common.lowerCase
import flags.ViewModelProviderFactory
import extensions.BundleUtils
import profile.GenderOptions

class EditPersonalDataFragment : BaseFragment<EditPersonalDataBindingBase, EditPersonalDataViewModel>() {

    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    /**
     * When null, onSaveButtonClicked still changes the customer but sends no update request.
     */
    var trackingHelper: CustomerViewModel? = null
    lateinit var editPersonalDataFragViewModel: EditPersonalDataViewModel
    lateinit var preferencesHelper: IPrefrenceHelper
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    var userAccountActivity: UserAccountActivity? = null
    var datePickerDialog: DatePickerDialog? = null

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_edit_personal_data

    override fun getViewModel(): BaseViewModel {
            // editPersonalDataFragViewModel is only assigned here, so this must have run before
            // onViewCreated reads it.
            this.editPersonalDataFragViewModel = androidx.lifecycle.ViewModelProvider(this, viewModelProviderFactory).get(EditPersonalDataViewModel::class.java)
            return this.editPersonalDataFragViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gender: Array<String> = GenderOptions.LABELS
        mViewDataBinding?.mViewModel?.setNavigator(this)
        context?.let { ctx ->
            val adapter = PlaceholderSpinnerAdapter(ctx, gender)
            adapter.setDropDownViewResource(R.layout.sc_spinner_item)
            mViewDataBinding?.genderSpinner?.adapter = adapter
        }
        arguments?.let { args ->
            args.containsKey("customerDetail")
            // The arguments must carry a CustomerDetail under "customerDetail"; the non-null cast
            // throws when the value is missing or of another type.
            val customerDetail = args.getSerializable("customerDetail") as CustomerDetail
            val countryCode: String = preferencesHelper.getCountryName()
            val isEditProfile = args.getBoolean("isEditProfile")
            val viewModel = editPersonalDataFragViewModel
            val documentNumber = customerDetail.documentNumber
            // Both null and "" count as empty, so the flag is true for either.
            viewModel.isDocumentNumberEmpty.setValue(documentNumber == null || documentNumber.length == 0)
            viewModel.customerDetail = customerDetail
            viewModel.firstName.set(customerDetail.firstName)
            viewModel.lastName.set(customerDetail.lastName)
            viewModel.email.set(customerDetail.email)
            val isPeru = countryCode == "pe"
            // A stored, non-blank type is shown upper-cased, for example "dni" becomes "DNI". A
            // blank or null type defaults to "DNI" when the country name is "pe" and to "RUT" for
            // any other value.
            viewModel.documentType.set(if (customerDetail.documentType != null && customerDetail.documentType!!.isNotBlank())
                (customerDetail.documentType ?: "").uppercase()
            else if (isPeru) "DNI" else "RUT")
            viewModel.documentNumber.set(customerDetail.documentNumber)
            // When editing an existing profile, the document validity is seeded from the loaded
            // value and the form is validated at once, so the form state reflects the data before
            // the user types anything.
            if (isEditProfile) {
                viewModel.isDocumentNumberValid.set(!(customerDetail.documentNumber == null || customerDetail.documentNumber!!.isBlank()))
                viewModel.validateForm()
            }
            viewModel.dateOfBirth.set(customerDetail.dateOfBirth)
            viewModel.isNotPeru.set(isPeru.not())
            customerDetail.gender?.let { sex ->
                (viewModel.getNavigator() as EditPersonalDataFragment?)?.let { nav ->
                    // The stored gender may be the raw value or its displayed label
                    if (sex.equals("male", ignoreCase = true) ||
                        sex.equals("male".lowerCase().let { value ->
                            if (value == "male") gender[1] else if (value == "female") gender[2] else "male"
                        }, ignoreCase = true)
                    ) {
                        // Any stored gender that matches neither branch leaves the spinner
                        // selection unchanged.
                        nav.mViewDataBinding?.genderSpinner?.setSelection(1)
                    } else if (sex.equals("female", ignoreCase = true) ||
                        sex.equals("female".lowerCase().let { value ->
                            if (value == "male") gender[1] else if (value == "female") gender[2] else "female"
                        }, ignoreCase = true)
                    ) {
                        nav.mViewDataBinding?.genderSpinner?.setSelection(2)
                    }
                }
            }
        }
        // The event is sent on every view creation, also when no arguments were passed.
        tagsAnalyticsManager.sendEvent(AnalyticsEventType.APP_UPDATE, BundleUtils.stringBundle("layer", "mis datos personales"), "personal_data_form")
    }

    /** The toolbar's save: a valid form's fields (gender from the spinner) are saved on the customer, then the screen closes. */
    fun onSaveButtonClicked() {
        val viewModel = editPersonalDataFragViewModel
        viewModel.validateForm()
        val customer = viewModel.customerDetail ?: return
        if (!viewModel.isFormValid.get()) return
        // The current values are captured before being overwritten, so the failure callback can
        // put the shared CustomerDetail back as it was.
        val prevFirstName = customer.firstName
        val prevLastName = customer.lastName
        val prevEmail = customer.email
        val prevDocumentType = customer.documentType
        val prevDocumentNumber = customer.documentNumber
        val prevDateOfBirth = customer.dateOfBirth
        val prevGender = customer.gender
        customer.firstName = viewModel.firstName.get()
        customer.lastName = viewModel.lastName.get()
        customer.email = viewModel.email.get()
        customer.documentType = viewModel.documentType.get()
        customer.documentNumber = viewModel.documentNumber.get()
        customer.dateOfBirth = viewModel.dateOfBirth.get()
        // Spinner position 0, the placeholder, or a missing binding leaves customer.gender as it
        // was.
        when (mViewDataBinding?.genderSpinner?.selectedItemPosition) { 1 -> customer.gender = "male"; 2 -> customer.gender = "female" }
        viewModel.setIsLoading(true)
        // The customer object is already changed when it is passed here. The callbacks run later,
        // so the loading flag is cleared in both of them.
        trackingHelper?.updateCustomerDetail(object : app.handlers.ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                viewModel.setIsLoading(false)
                // Closing the screen needs an attached activity; without one, the screen stays
                // open after a successful save.
                activity?.supportFragmentManager?.popBackStack()
            }

            override fun onFailure(errorMsg: String) {
                viewModel.setIsLoading(false)
                customer.firstName = prevFirstName
                customer.lastName = prevLastName
                customer.email = prevEmail
                customer.documentType = prevDocumentType
                customer.documentNumber = prevDocumentNumber
                customer.dateOfBirth = prevDateOfBirth
                customer.gender = prevGender
                // The message is shown only while the fragment still has a context.
                context?.let { Toast.makeText(it, errorMsg, Toast.LENGTH_SHORT).show() }
            }
        }, customer)
    }
}

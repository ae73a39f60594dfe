/*
 * Builds the case form for one order delivery and reports the outcome of sending it. onViewCreated
 * first binds the view model and subscribes to its loading, result, error and validity streams. It
 * then fills the header from the navigation arguments, attaches input watchers and submit
 * handlers, and seeds the view model's default state last. Both the header and submitCase read the
 * same arguments: the category, the order item and the deliveryNumber. A created case opens the
 * success screen, and any error opens the error screen.
 */
package com.solvelia.helpcenter.presentation.createcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import breadcrumb.BreadcrumbClickListener
import com.bumptech.glide.Glide
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.R
import app.helpcenter.createcase.CreateCaseFragmentArgs
import app.helpcenter.createcase.CreateCaseSuccessFragmentArgs
import app.helpcenter.createcase.CreateCaseTextWatcher
import app.helpcenter.createcase.CreateCaseViewModel
import dagger.android.support.DaggerFragment
import app.databinding.AddressFormBinding
import helpers.ImageLoader
import javax.inject.Inject
import app.registration.SpinnerSelectionListener
import app.address.util.DateFormatter
import app.address.util.onThrottledClick

class CreateCaseFragment : DaggerFragment(), BreadcrumbClickListener {

    /**
     * Evaluated once, on first read. It is the first delivery of the order whose deliveryNumber
     * equals the argument's deliveryNumber, or null when the order, its shipping info or its
     * deliveries are missing or none match.
     */
    private val selectedDelivery by lazy {
        selectionViewModel.orderItem?.shippingInfo?.deliveries?.firstOrNull { delivery ->
            delivery.deliveryNumber == selectionViewModel.deliveryNumber
        }
    }
    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created through the injected factory, so viewModelFactory must be set before this is first
     * read.
     */
    val viewModel by viewModels<CreateCaseViewModel> { viewModelFactory }
    lateinit var binding: AddressFormBinding

    val selectionViewModel: CreateCaseFragmentArgs by navArgs()

    fun getCaseViewModel(): CreateCaseViewModel = viewModel

    // Pops one destination for every breadcrumb level going back
    override fun onBreadcrumbClick(levels: Int) {
        // Example: levels 3 pops three destinations, while 0 or a negative value gives an empty
        // range and pops nothing.
        for (level in 0 until levels) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData-backed expressions in the layout refresh only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Exactly one of the two buttons is visible, and a null value counts as not cancelled, so
        // the logged-in button shows.
        viewModel.isDeliveryCancel.observe(viewLifecycleOwner, Observer { isDeliveryCancel ->
            binding.createCaseButtonGuest.isVisible = isDeliveryCancel == true
            binding.createCaseButtonLoggedIn.isVisible = isDeliveryCancel != true
        })

        // Each collector runs only while the view is at least STARTED and ends with the view's
        // lifecycle, so UI changes and navigation happen on a live screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isLoading.collect {
                binding.shimmerCase.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every emitted response opens the success screen with that response packed into its
            // arguments bundle.
            viewModel.createCaseResponse.collect { response ->
                findNavController().navigate(
                    R.id.action_caseForm_to_caseSuccess,
                    CreateCaseSuccessFragmentArgs(response).toBundle()
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The message itself is not read; any emission opens the error screen.
            viewModel.errorMessage.collect {
                findNavController().navigate(R.id.action_caseForm_to_caseComError)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Both buttons are switched together, so whichever one is visible follows form
            // validity.
            viewModel.isValidForm.collect { isValid ->
                binding.createCaseButtonLoggedIn.isEnabled = isValid
                binding.createCaseButtonGuest.isEnabled = isValid
            }
        }
        // The trail is the previous page's trail plus this page's title, and passing this fragment
        // routes taps to onBreadcrumbClick.
        binding.breadcrumbs.setBreadcrumbs(
            selectionViewModel.backPage.addItem(getString(R.string.case_address)),
            this
        )

        // The count comes from the label's own current text length: a 12-character text passes 88
        // to the string resource.
        binding.firstNameLabel.text =
            getString(R.string.remain_character, 100 - binding.firstNameLabel.text.length)

        // Without an order item the whole header block is skipped and the layout keeps its
        // defaults.
        val orderItem = selectionViewModel.orderItem
        if (orderItem != null) {
            with(orderItem) {
                binding.street.text = getString(R.string.street_label, selectionViewModel.deliveryNumber)
                // Shows lastModifiedAt as day / month / year, or empty text when the formatter
                // returns null.
                binding.number.text =
                    DateFormatter(preferenceHelper).formatDateWithPattern(lastModifiedAt, "dd / MM / yyyy") ?: ""

                // Uses the same matching rule as selectedDelivery, but evaluated here for the logo
                // URL.
                val logoUrl =
                    shippingInfo?.deliveries?.firstOrNull { delivery ->
                        delivery.deliveryNumber == selectionViewModel.deliveryNumber
                    }?.sellerImageUrl
                // A non-empty URL loads the seller logo and also hands over the default drawable,
                // while a null or empty URL shows the default drawable through Glide.
                if (!logoUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(
                        binding.vendorIcon, logoUrl, binding.vendorIcon.context, ContextCompat.getDrawable(
                            binding.vendorIcon.context,
                            R.drawable.bg_icon_lacartuchera
                        )
                    )
                } else {
                    Glide.with(binding.vendorIcon.context).load(
                        ContextCompat.getDrawable(
                            binding.vendorIcon.context,
                            R.drawable.bg_icon_lacartuchera
                        )
                    ).into(binding.vendorIcon)
                }


                // A seller name that is null, empty or whitespace only falls back to the fixed
                // text.
                binding.error.text =
                    if (!selectedDelivery?.sellerName.isNullOrEmpty() && !selectedDelivery?.sellerName.isNullOrBlank()) {
                        selectedDelivery?.sellerName ?: ""
                    } else {
                        "Example Market"
                    }

                val stateTitle = selectedDelivery?.state?.value?.name
                val stateDate = selectedDelivery?.state?.date
                val dateFormatter = DateFormatter(preferenceHelper)

                // This stays empty when there is no state date or the formatter returns null.
                var stateDescription = ""
                if (stateDate != null) {
                    // Example: "05 march, 14:30" becomes "05 March, 14:30 hrs.", because each
                    // space-separated word has only its first character raised.
                    dateFormatter.formatDateWithPattern(stateDate, "dd MMMM, HH:mm")?.let { formattedDate ->
                        // Capitalizes every word of the formatted date
                        stateDescription =
                            formattedDate.split(" ").map { it.capitalize() }.joinToString(" ") + " hrs."
                    }
                }


                // The "solveliaOnFazil" channel shows the title alone; other channels show "title:
                // description". With no title, only the description shows, which may be empty.
                binding.shipping.text = if (!stateTitle.isNullOrEmpty()) {
                    if (channel != "solveliaOnFazil") "$stateTitle: $stateDescription" else stateTitle
                } else stateDescription

                // The colour depends only on the state key, through getTextColor.
                binding.shipping.setTextColor(getTextColor())
            }

        }

        binding.regionSpinner.onItemSelectedListener = SpinnerSelectionListener(this, 1)

        // Each input gets its own watcher, which receives this fragment and a distinct index from
        // 0 to 5.
        binding.firstNameEditText.addTextChangedListener(CreateCaseTextWatcher(this, 0))
        binding.lastNameEditText.addTextChangedListener(CreateCaseTextWatcher(this, 1))
        binding.emailEditText.addTextChangedListener(CreateCaseTextWatcher(this, 2))
        binding.phoneNumberEditText.addTextChangedListener(CreateCaseTextWatcher(this, 3))
        binding.documentNumberEditText.addTextChangedListener(CreateCaseTextWatcher(this, 4))
        binding.caseInputEditText.addTextChangedListener(CreateCaseTextWatcher(this, 5))

        // Both buttons submit in the same way; isDeliveryCancel decides which one is shown.
        binding.createCaseButtonLoggedIn.onThrottledClick { submitCase() }
        binding.createCaseButtonGuest.onThrottledClick { submitCase() }

        // Called after every observer and listener is attached; the order item may be null here.
        viewModel.setDefaultCaseState(selectionViewModel.category, selectionViewModel.orderItem)
    }

    /**
     * Sends the description text, which is null when the field has no text, with the category's
     * typification fields, name and the deliveryNumber. The outcome reaches this screen only
     * through the streams collected in onViewCreated.
     */
    fun submitCase() {
        viewModel.createCase(
            binding.caseInputEditText.text?.toString(),
            selectionViewModel.category.typificationId,
            selectionViewModel.category.typificationLevel1,
            selectionViewModel.category.typificationLevel2,
            selectionViewModel.category.typificationLevel3,
            selectionViewModel.category.name,
            selectionViewModel.deliveryNumber
        )
    }

    private fun getTextColor(): Int {
        // The key "delivery-cancelled" gives deep red, and any other key, or no selected delivery,
        // gives green.
        return if ("delivery-cancelled" == selectedDelivery?.state?.key) {
            ContextCompat.getColor(requireContext(), R.color.deep_red_dark)
        } else {
            ContextCompat.getColor(requireContext(), R.color.semantic_green_medium)
        }
    }

}

// The layout's views under the names this screen reads (binding fields in constructor order).
private val AddressFormBinding.caseInputEditText get() = firstNameInput
private val AddressFormBinding.createCaseButtonGuest get() = saveButton
private val AddressFormBinding.createCaseButtonLoggedIn get() = cancelButton
private val AddressFormBinding.documentNumberEditText get() = lastNameInput
private val AddressFormBinding.emailEditText get() = cityInput
private val AddressFormBinding.error get() = streetLabel
private val AddressFormBinding.firstNameEditText get() = phoneInput
private val AddressFormBinding.lastNameEditText get() = referenceInput
private val AddressFormBinding.number get() = referenceLabel
private val AddressFormBinding.phoneNumberEditText get() = extraInput
private val AddressFormBinding.shimmerCase get() = hintLabel
private val AddressFormBinding.shipping get() = errorLabel
private val AddressFormBinding.street get() = helperLabel
private val AddressFormBinding.vendorIcon get() = infoIcon

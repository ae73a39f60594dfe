/*
 * Shows a list of extra warranty or service options in a bottom sheet and reports the option the
 * user picks. newInstance packs the header variant, the option list and an optional link into the
 * arguments, and onViewCreated and initRecyclerView read them back. A pick travels from the
 * adapter to onWarrantySelected, goes into the CartViewModel shared with the activity, and the
 * selected item is then posted to warrantySelectionLiveData before the sheet closes. The show
 * listener with type 5 sends the dialog to onDialogShown, which expands the sheet and sets its
 * background.
 */
package com.welderel.checkout.cart.bottomsheet

import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.adapter.NewExtraWarrantyAdapter
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.FragmentExtraWarrantyServicesBottomsheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.ui5.NavigationHelper
import app.theme.StoreThemeResolver

/**
 * Passed as bottomMargin to the item decoration, so it sets the gap below each list row.
 */
private const val RECYCLERVIEW_BOTTOM_SPACE = 12

/**
 * The fragment is its own adapter selection listener and its own click listener for the learn-more
 * link.
 */
class NewWarrantyServicesBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentExtraWarrantyServicesBottomsheetCcBinding, CartViewModel>(),
    NewExtraWarrantyAdapter.OnWarrantySelectedListener,
    View.OnClickListener {

    // ==== DI ====
    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    // ==== ViewModel & State ====
    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }
    /**
     * Comes from activityViewModels, so other fragments of the same activity see the
     * warrantyServicesItemList written here.
     */
    override fun getViewModel(): CartViewModel = cartViewModel

    // ==== UI/Adapters ====
    private lateinit var extraWarrantyAdapter: NewExtraWarrantyAdapter

    /**
     * This is the private backing field, and the public getter below returns the same instance, so
     * callers can observe the value and also set it.
     */
    private val warrantyServicesSelectedLiveData = MutableLiveData<ExtraWarranty?>()
    val warrantySelectionLiveData: MutableLiveData<ExtraWarranty?>
        get() = warrantyServicesSelectedLiveData

    // ==== BaseBottomSheet Hooks ====
    override fun getBindingVariable(): Int = BR._all

    override fun getLayoutId(): Int = R.layout.fragment_extra_warranty_services_bottomsheet_cc

    // ==== Lifecycle ====
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type 5 makes BottomSheetShowListener call onDialogShown. The listener is set here,
        // before the dialog is shown, so that it fires on the first show.
        dialog?.setOnShowListener(BottomSheetShowListener(this, 5))
        viewDataBinding?.tvLearnMoreBenefits?.clickWithDebounce(this)

        // A missing "bottom_sheet_type" key returns 0 from getInt, so the warranty header is the
        // default. A null arguments bundle, or any value other than 0 or 1, leaves the layout as
        // it was inflated.
        when (arguments?.getInt("bottom_sheet_type")) {
            0 -> {
                viewDataBinding?.apply {
                    warrantiesDescriptionLayout.visibility = View.VISIBLE
                    servicesDescriptionView.visibility = View.GONE
                }
            }
            1 -> {
                viewDataBinding?.apply {
                    tvWarrantyTitle.setText(R.string.add_additional_services)
                    tvDescription.setText(R.string.why_additional_service)
                    imgFrame.setImageResource(R.drawable.ic_add_service)

                    servicesDescriptionView.visibility = View.VISIBLE
                    warrantiesDescriptionLayout.visibility = View.GONE
                    // The learn-more link is hidden for services, so onClick is reached only in
                    // the warranty variant.
                    grpLearnMoreBenefits.visibility = View.GONE
                }
            }
        }

        initRecyclerView()
    }

    // ==== Click Handling ====
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvLearnMoreBenefits -> {
                // newInstance stores null when warrantyUrl is left out, and in that case the click
                // does nothing.
                val url = arguments?.getString("url")
                if (url != null) {
                    // 1. Create the Bundle:
                    val bundle = bundleOf(
                        "url" to url,
                    )

                    // 2. Navigate from the parent fragment:
                    parentFragment?.let { hostFragment ->
                        NavigationHelper.findNavController(hostFragment)?.navigate(
                            R.id.action_cartFragment_to_webViewFragment,
                            bundle,
                            null,
                        )
                    }
                }
            }
        }
    }

    // ==== RecyclerView ====
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        val recycleViewItemDecorator: RecyclerView.ItemDecoration =
            RecyclerItemDecorator(bottomMargin = RECYCLERVIEW_BOTTOM_SPACE)

        extraWarrantyAdapter = NewExtraWarrantyAdapter(faThemeFactory).apply {
            onWarrantySelectedListener = this@NewWarrantyServicesBottomSheetFragment
        }

        // If the list is missing, the adapter stays empty and the view model's list is left
        // unchanged.
        val warrantyData = arguments?.getParcelableArrayList<ExtraWarranty>("warranty_data")
        viewDataBinding?.extraWarrantyRecyclerView?.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(recycleViewItemDecorator)
            adapter = extraWarrantyAdapter
        }
        warrantyData?.let {
            // The view model keeps the same list the adapter shows, so the positions passed to
            // onWarrantySelected refer to the same items in both.
            cartViewModel.warrantyServicesItemList = it
            extraWarrantyAdapter.addItems(cartViewModel.warrantyServicesItemList)
        }
    }

    // ==== Callbacks ====
    /**
     * Callback from the NewExtraWarrantyAdapter when a warranty/service option is selected.
     */
    override fun onWarrantySelected(position: Int) {
        cartViewModel.onWarrantySelected(position)

        // The first item marked selected after the view model has handled the position is posted.
        // If no item is marked, null is posted.
        val warrantyServicesModelSelected = cartViewModel.warrantyServicesItemList.firstOrNull { it.isSelected == true }
        warrantyServicesSelectedLiveData.value = warrantyServicesModelSelected
        dismiss()
        extraWarrantyAdapter.notifyDataSetChanged()
    }

    // ==== Companion ====
    companion object {
        /**
         * The argument keys set here must match the keys read in onViewCreated, initRecyclerView
         * and onClick. For example, (1, list) gives the services header and no link.
         */
        fun newInstance(
            bottomSheetType: Int,
            warrantyData: List<ExtraWarranty>,
            warrantyUrl: String? = null,
        ): NewWarrantyServicesBottomSheetFragment {
            val bundle =
                bundleOf(
                    "bottom_sheet_type" to bottomSheetType,
                    "warranty_data" to warrantyData,
                    "url" to warrantyUrl,
                )
            return NewWarrantyServicesBottomSheetFragment().apply {
                arguments = bundle
            }
        }

        fun onDialogShown(bottomSheetFragment: NewWarrantyServicesBottomSheetFragment, dialogInterface: DialogInterface?) {
            // Throws if the shown dialog is not a BottomSheetDialog.
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            // Unlike the listener's default branch, this does not resize the sheet or block
            // hiding. It only expands the sheet and applies the cart background, and it does
            // nothing if the sheet view is not found.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheet.background =
                    ContextCompat.getDrawable(
                        bottomSheetFragment.requireContext(),
                        R.drawable.bg_cart_bottomsheet,
                    )
            }
        }
    }
}

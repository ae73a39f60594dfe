/*
 * A cart bottom sheet that shows a list of extra services or of extra warranties, passed in its
 * arguments, and returns the user's choices. newInstance puts the sheet type, the list and an
 * optional link into the arguments. onViewCreated reads the type, fills the description layouts,
 * builds the recycler view and binds the buttons. The list is kept in the activity-scoped
 * CartViewModel, where the adapter's check callbacks change it. Accept passes that list to
 * getServicesList or getWarrantyList and then dismisses the sheet. When the dialog is shown, the
 * sheet is fully expanded and given its background.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.adapter.MultipleServicesAdapter
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.databinding.FragmentMultipleServicesBottomsheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui5.NavigationHelper
import androidx.core.content.ContextCompat
import core.mobile.common.getValue
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject

class MultipleServicesBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentMultipleServicesBottomsheetCcBinding, CartViewModel>(),
    MultipleServicesAdapter.MultipleServicesBottomSheetListener {

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var faThemeFactory : StoreThemeResolver

    /**
     * Scoped to the activity, so warrantyServicesItemList is shared with other screens of the same
     * activity and is not lost when this sheet is dismissed.
     */
    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }
    private lateinit var serviceAdapter: MultipleServicesAdapter
    /**
     * Set in onViewCreated before setExtraWarrantyRecyclerView and setListeners read it, so the
     * adapter and the Accept handler see the right mode.
     */
    private var isMultipleServiceSelection: Boolean = false
    /**
     * Set by the caller. If it is left null, Accept in warranty mode only dismisses the sheet.
     */
    var getWarrantyList : ((ArrayList<ExtraWarranty>)->Unit)? = null
    var getServicesList : ((ArrayList<ExtraWarranty>)->Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_services_bottomsheet_cc
    }

    override fun getViewModel(): CartViewModel {
        return cartViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    companion object {
        /**
         * These keys are read back in onViewCreated, setExtraWarrantyRecyclerView and
         * openWarrantyUrl. A type of 1 selects the services layout, and any other value selects
         * the warranty layout.
         */
        fun newInstance(bottomSheetType: Int, warrantyData: List<ExtraWarranty>, warrantyUrl: String? = null): MultipleServicesBottomSheetFragment {
            return MultipleServicesBottomSheetFragment().apply {
                arguments = bundleOf("bottom_sheet_type" to bottomSheetType, "warranty_data" to warrantyData,
                    "url" to warrantyUrl)
            }
        }

        /** The sheet's show handler (BottomSheetShowListener type 4): the same as its own show listener. */
        fun onDialogShow(fragment: MultipleServicesBottomSheetFragment, dialogInterface: DialogInterface?) {
            // A null interface is ignored. Otherwise it is passed to the private handler that
            // expands the sheet.
            dialogInterface?.let { fragment.onDialogShow(it) }
        }
    }

    //append title and description texts where title to be bold
    private fun appendServiceTitleDescription(title:String,description:String): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(title)
        // Only the title's characters are bold. For example, the title "Armado" bolds characters 0
        // to 5, and the newline and description that follow stay plain.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0)
        builder.append("\n")
        builder.append(description)
        return builder
    }

    //displays only 3 items in the recyclerview
    private fun getVisibleRecyclerItemCount(totalItems: Int?): Int {
        // Caps the count at three. For example, 5 gives 3, 2 gives 2, 0 gives 0 and null gives 3.
        return totalItems?.coerceAtMost(3) ?: 3
    }

    private fun setExtraWarrantyRecyclerView() {
        val warrantyList = arguments?.getParcelableArrayList<ExtraWarranty>("warranty_data")
        serviceAdapter =
            MultipleServicesAdapter(
                isMultipleServiceSelection
            ).apply {
                setMultipleServicesBottomSheetListener(this@MultipleServicesBottomSheetFragment)
            }
        //setting recyclerview
        viewDataBinding?.recyclerView?.apply {
            // The list is hidden when the argument is missing or empty.
            this.visibility = if(!warrantyList.isNullOrEmpty()){
                 View.VISIBLE
            } else {
                View.GONE
            }
            setVisibleItemCount(getVisibleRecyclerItemCount(warrantyList?.size))
            layoutManager = LinearLayoutManager(context)
            adapter = serviceAdapter
        }
        // The argument list is stored in the view model before it reaches the adapter. The check
        // callbacks and the Accept handlers all work on cartViewModel.warrantyServicesItemList. If
        // there is no argument list, the view model keeps its earlier value.
        warrantyList?.let {
            cartViewModel.warrantyServicesItemList = it
            serviceAdapter.setItems(cartViewModel.warrantyServicesItemList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This handler is also reachable from the companion's onDialogShow. Both lead to the same
        // expansion.
        dialog?.setOnShowListener { onDialogShow(it) }
        // If the argument is missing, getInt returns 0, so the sheet falls back to warranty mode.
        isMultipleServiceSelection = arguments?.getInt("bottom_sheet_type") == 1
        //to set layout according to the different cases: either to show additional service(s) or to show warranty service
        viewDataBinding?.isMultipleServices = isMultipleServiceSelection
        //Extra Services Layout
        viewDataBinding?.servicesDescriptionLayout?.apply{
            val getAdditionList = cartViewModel.catalystConfigData.additionalServicesText
            // For "CL", each of the three rows shows a bold title above its description. Other
            // countries show only the descriptions. Indices 0 to 2 are read with getOrNull, so a
            // shorter list does not throw.
            if (coreUserProfileHelper.countryCode() == "CL") {
                descriptionLayoutCl.visibility = View.VISIBLE
                descriptionAssembly.text = appendServiceTitleDescription(getAdditionList?.getOrNull(0)?.title.getValue(),getAdditionList?.getOrNull(0)?.description.getValue())
                descriptionInstallation.text = appendServiceTitleDescription(getAdditionList?.getOrNull(1)?.title.getValue(),getAdditionList?.getOrNull(1)?.description.getValue())
                descriptionRecycle.text = appendServiceTitleDescription(getAdditionList?.getOrNull(2)?.title.getValue(),getAdditionList?.getOrNull(2)?.description.getValue())
            } else {
                descriptionLayout.visibility = View.VISIBLE
                tvExtraService1.text = getAdditionList?.getOrNull(0)?.description.getValue()
                tvExtraService2.text = getAdditionList?.getOrNull(1)?.description.getValue()
                tvExtraService3.text = getAdditionList?.getOrNull(2)?.description.getValue()
            }
        }
        //Warranty layout
        viewDataBinding?.warrantiesDescriptionLayout?.apply {
            // All three warranty images use the same icon, taken from the NONE theme mode helper.
            this.imgExtraWarranty1.setImageResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getIconRes())
            this.imgExtraWarranty2.setImageResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getIconRes())
            this.imgExtraWarranty3.setImageResource(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getIconRes())
        }

        // Must run after isMultipleServiceSelection is set, because the adapter is built with that
        // flag and the Accept handler is chosen from it.
        setExtraWarrantyRecyclerView()
        setListeners()
    }

    private fun onDialogShow(dialogInterface: DialogInterface) {
        // The cast requires the dialog to be a BottomSheetDialog. The sheet container is looked up
        // by Material's design_bottom_sheet id, and if it is not found nothing changes.
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Forcing the expanded state opens the whole sheet at once instead of a partly
            // collapsed peek.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_cart_bottomsheet)
        }
    }

    //set the listeners for click of close button and cancel/accept button
    private fun setListeners() {
        viewDataBinding?.imgCross?.setOnClickListener {
            closeOnClick()
        }

        viewDataBinding?.tvCancel?.setOnClickListener {
            dismissOnClick()
        }

        viewDataBinding?.warrantiesDescriptionLayout?.tvLearnMoreBenefits?.setOnClickListener {
            openWarrantyUrl()
        }

        // Only one Accept handler is bound, chosen by mode, so one button serves both layouts.
        if (isMultipleServiceSelection) {
            viewDataBinding?.btnAccept?.setOnClickListener {
                confirmServicesClick()
            }
        } else {
            //sets click for Accept button in case of warranty
            viewDataBinding?.btnAccept?.setOnClickListener {
                confirmWarrantyClick()
            }
        }
    }

    // closes the bottom sheet dialog
    private fun closeOnClick() {
        dismiss()
    }

    // closes the bottom sheet dialog
    private fun dismissOnClick() {
        dismiss()
    }

    /**
     * To open url that contains the benefits of warrant services
     * */
    private fun openWarrantyUrl() {
        val deepLink = arguments?.getString("url")
        // With no url argument, or with no parent fragment or navigator, tapping the link does
        // nothing.
        if (deepLink != null) {
            val bundle = bundleOf("url" to deepLink)
            parentFragment?.let {
                // The link is forwarded under the same "url" key to the web view destination of
                // the cart fragment's navigation graph.
                NavigationHelper.getNavigator(it)?.navigate(R.id.action_cartFragment_to_webViewFragment,bundle,null)
            }
        }
    }

    override fun onServiceChecked(position: Int) {
        // The view model applies the check to its stored list. notifyDataSetChanged then redraws
        // every row, so any other row the view model changed is refreshed as well.
        cartViewModel.onServicesChecked(position)
        serviceAdapter.notifyDataSetChanged()
    }

    private fun confirmServicesClick() {
        // Passes the view model's list with the current check states, not the original argument
        // list.
        getServicesList?.invoke(cartViewModel.warrantyServicesItemList)
        dismiss()
    }

    override fun onWarrantyChecked(position: Int) {
        // Selection goes through the view model, as it does for services. Redrawing all rows shows
        // the result of any changes made there to other items.
        cartViewModel.onWarrantySelected(position)
        serviceAdapter.notifyDataSetChanged()
    }

    //pass the list on click of Accept button in case of warranty service selection
    private fun confirmWarrantyClick(){
        // Passes the view model's list with the current warranty selection. If getWarrantyList is
        // null, nothing is passed and the sheet still closes.
        getWarrantyList?.invoke(cartViewModel.warrantyServicesItemList)
        dismiss()
    }

}

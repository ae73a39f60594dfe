/*
 * Shows a bottom sheet that lists cart products which can't be paid with points, with its texts
 * and button label chosen by whether a promo is available. newInstance packs the incompatible
 * lines, compatible lines and promo flag into the fragment arguments, and onCreate reads them back
 * before onViewCreated builds the list and texts. The continue button reads the order summary from
 * the activity-scoped PaymentViewModel at click time. It then either signals the cart
 * save-for-later call or asks the view model to save the points-incompatible products, and closes
 * the sheet. The other two buttons only close the sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.cart.adapter.AlertProductsAdapter
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.IncompatibleCartLinesBottomsheetCcBinding
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import javax.inject.Inject

/**
 * Argument keys written by newInstance and read back in onCreate; both sides must use the same
 * constants.
 */
private const val INCOMPATIBLE_CARTLINES = "incompatibleCartLines"
private const val COMPATIBLE_CARTLINES = "compatibleCartLines"
/**
 * Value in dp, turned into pixels in setRecyclerView for the bottom margin of each row.
 */
private const val RECYCLERVIEW_BOTTOM_SPACE = 14f
private const val IS_PROMO_AVAIALABLE = "isPromoAvailable"

class PuntosIncompatibleCartLinesBottomsheet : BaseBottomSheetDialogFragment<IncompatibleCartLinesBottomsheetCcBinding, PaymentViewModel>() {

    /**
     * Scoped to the hosting activity, so the order summary read here and the events sent here go
     * to the activity's shared instance.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }
    private var cartProductList: List<CartProduct> = emptyList()
    private var compatibleListItem: List<CartProduct> = emptyList()
    private var isPromoAvailable = false

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments or a key is absent, the lists fall back to empty and the
        // promo flag to false, because of the `== true` check.
        cartProductList = arguments?.getParcelableArrayList<CartProduct>(INCOMPATIBLE_CARTLINES)
            ?: emptyList()
        isPromoAvailable = arguments?.getBoolean(IS_PROMO_AVAIALABLE) == true
        compatibleListItem =
            arguments?.getParcelableArrayList<CartProduct>(COMPATIBLE_CARTLINES) ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null for the emptyList fallback; setRecyclerView then skips its
        // visibility change for the list.
        setRecyclerView(
            cartProductList as? ArrayList<CartProduct>,
            AlertProductsAdapter(
                true,
                checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled
            )
        )
        if (isPromoAvailable) {
            viewDataBinding?.txtRedemptionPoints?.text = getString(R.string.txt_promo)
            if (compatibleListItem.isNotEmpty()) {
                // Only the first compatible product's name is put into the HTML-formatted message.
                viewDataBinding?.textViewPointsExchange?.text = compatibleListItem.first().productName.let {
                    HtmlCompat.fromHtml(
                        getString(R.string.txt_redeem_available_only_for_specific_sku, it),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
            // The cast needs the summary state to already hold a CartDetail; any other value, null
            // included, throws here.
            val cartDetail =
                paymentViewModel.mutableStateOfOrderSummaryPrice.value as CartDetail
            // This test matches the one in the click handler: with no points-incompatible items
            // the button says return to cart, and the click sends the cart save-for-later signal.
            if (cartDetail.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems.isNullOrEmpty()) {
                viewDataBinding?.buttonSaveAndContinue?.text =
                    getString(R.string.save_and_return_to_cart)
            } else {
                viewDataBinding?.buttonSaveAndContinue?.text = getString(R.string.save_and_continue)
            }
        } else {
            viewDataBinding?.txtRedemptionPoints?.text = getString(R.string.redemption_cmr_points)
            viewDataBinding?.textViewPointsExchange?.text = getString(R.string.txt_points_exchange)
            viewDataBinding?.buttonSaveAndContinue?.text = getString(R.string.save_and_continue)
        }

        viewDataBinding?.buttonSaveAndContinue?.setOnClickListener {
            // The state is read again at click time, so the branch follows the summary as it is
            // then, not as it was when the view was built.
            val cartDetail =
                paymentViewModel.mutableStateOfOrderSummaryPrice.value as CartDetail
            if (cartDetail.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems.isNullOrEmpty()) {
                paymentViewModel.callSaveForLaterForCartApi.sendSignalEvent(Unit)
            } else {
                paymentViewModel.saveForLaterPuntosIncompatibleProducts()
            }
            // The sheet closes after either branch has fired.
            dismiss()
        }

        viewDataBinding?.buttonChangePaymentMethod?.setOnClickListener {
            dismiss()
        }

        viewDataBinding?.imageViewClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun getTheme(): Int = R.style.PaymentBottomSheetStyle

    override fun getLayoutId(): Int = R.layout.incompatible_cart_lines_bottomsheet_cc

    /**
     * Generic over the row type so any BaseRecyclerViewAdapter can be used. Items are added to the
     * adapter before it is attached, and the layout is a non-reversed LinearLayoutManager,
     * vertical unless told otherwise.
     */
    fun <E> setRecyclerView(items: ArrayList<E>?, recyclerviewAdapter: BaseRecyclerViewAdapter<E>, orientation: Int = RecyclerView.VERTICAL) {
        requireContext().apply {
            val bottomSpace = RECYCLERVIEW_BOTTOM_SPACE.convertDpToPixel(this)
            recyclerviewAdapter.addItems(items)
            viewDataBinding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(context, orientation, false)

                addItemDecoration(
                    RecyclerItemDecorator(bottomMargin = bottomSpace.toInt())
                )

                adapter = recyclerviewAdapter
            }

            // Null items leave visibility as it is, an empty list hides the list, and any items
            // show it.
            items?.let { viewDataBinding?.recyclerView?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }
        }
    }

    companion object {
        fun newInstance(
            incompatibleCartLines: List<CartProduct>,
            compatibleCartLines: List<CartProduct>,
            isPromoAvailable: Boolean
        ) =
            PuntosIncompatibleCartLinesBottomsheet().apply {
                arguments = bundleOf(
                    INCOMPATIBLE_CARTLINES to incompatibleCartLines,
                    COMPATIBLE_CARTLINES to compatibleCartLines,
                    IS_PROMO_AVAIALABLE to isPromoAvailable
                )
            }
    }
}

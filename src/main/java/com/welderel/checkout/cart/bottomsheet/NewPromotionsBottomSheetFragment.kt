/*
 * Shows a bottom sheet with a title and a horizontally scrolling list of promotional cart
 * products. Both the title and the list come from the arguments that newInstance writes.
 * onViewCreated makes the sheet open expanded once the dialog shows, sets the title text and then
 * builds the adapter with this fragment as its listener. A tapped product is passed on to the
 * outer PromotionBottomSheetListener, and then the sheet dismisses itself.
 */
package com.welderel.checkout.cart.bottomsheet

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.theme.StoreThemeResolver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.adapter.NewPromotionsAdapter
import com.welderel.checkout.databinding.FragmentPromotionsBottomsheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.cart.model.CartProduct
import javax.inject.Inject

class NewPromotionsBottomSheetFragment :
  BaseBottomSheetDialogFragment<FragmentPromotionsBottomsheetCcBinding, CartViewModel>(),
  NewPromotionsAdapter.OnPromotionsSelectedListener {

  /**
   * The view model is scoped to this fragment and built by viewModelFactory. It is also what
   * getViewModel hands to the base class.
   */
  private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

  @Inject
  lateinit var faThemeFactory: StoreThemeResolver


  private fun initRecyclerView() {
    val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    val adapter = NewPromotionsAdapter(
      faThemeFactory = faThemeFactory
    )
    // The key must match KEY_PROMOTIONAL_PRODUCTS. Missing arguments or a missing list give an
    // empty adapter rather than a crash.
    adapter.setItems(arguments?.getParcelableArrayList("promotional_products") ?: emptyList())
    adapter.setOnPromotionsSelectedListener(this)
    viewDataBinding?.apply {
      promoRecyclerView.let { rv ->
        rv.layoutManager = manager
        rv.adapter = adapter
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_promotions_bottomsheet_cc
  }

  override fun getBindingVariable() = 0

  override fun getViewModel() = cartViewModel

  /**
   * The listener lives only in this field and not in the arguments. If the system recreates the
   * fragment, the field is null and a tap just dismisses the sheet.
   */
  private var promotionBottomSheetListener: PromotionBottomSheetListener? = null

  fun setPromotionBottomSheetListener(listener: PromotionBottomSheetListener) {
    promotionBottomSheetListener = listener
  }

  /**
   * The outer listener is called before dismiss, so it receives the product while the sheet is
   * still attached.
   */
  override fun onPromotionsSelected(cartProduct: CartProduct) {

    promotionBottomSheetListener?.onPromotionsSelected(
      cartProduct = cartProduct
    )
    dismiss()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The design_bottom_sheet container can only be found once the dialog is shown. Setting
    // STATE_EXPANDED stops the sheet from opening partly collapsed, and the container's default
    // background is replaced with the cart drawable.
    dialog?.setOnShowListener { dialogg ->
      (dialogg as com.google.android.material.bottomsheet.BottomSheetDialog)
        .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        ?.let { bottomSheet ->
          BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
          bottomSheet.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cart_bottomsheet)
        }
    }
    viewDataBinding?.apply {
      // If the arguments or the title are missing, the text is set to null.
      tvPromoDescription?.text = arguments?.getString("promotion_title")
    }
    // The list is set up after the binding exists, because initRecyclerView reads viewDataBinding
    // to attach the layout manager and adapter.
    initRecyclerView()
  }

  companion object {
    private const val KEY_PROMOTIONAL_PRODUCTS: String = "promotional_products"
    private const val KEY_PROMOTIONS_TITLE: String = "promotion_title"
    fun newInstance(
      promotionalProducts: List<CartProduct>?,
      title: String
    ): NewPromotionsBottomSheetFragment {
      val fragment = NewPromotionsBottomSheetFragment()
      // These keys are the ones read back in onViewCreated and initRecyclerView. A null product
      // list ends up as an empty list on screen.
      val args = bundleOf(
        KEY_PROMOTIONAL_PRODUCTS to promotionalProducts,
        KEY_PROMOTIONS_TITLE to title
      )
      fragment.arguments = args
      return fragment
    }
  }

  interface PromotionBottomSheetListener {
    fun onPromotionsSelected(cartProduct: CartProduct)
  }
}

/*
 * Shows the checkout's selected payment method from a PaymentMethodViewState. A caller stores the
 * state with setSelectedPaymentViewState, and bindPaymentView copies it into the inflated
 * LoadingStateBinding each time the view is attached to a window. The attachment state picks which
 * of the selected, empty and loading views is shown. The card category picks the price label and
 * logo, and the provider picks between the regular and delivery titles. Dependencies are injected
 * during construction through componentHolder.
 */
package com.solvelia.checkoutv2.presentation.component

import analytics2.AnalyticsLogger
import databinding.LoadingStateBinding
import app.di3.InjectingApplication
import app.di4.AppComponentHolder
import remoteconfig.RemoteConfigManager
import payment.CardInfoAttachment
import payment.PaymentMethodViewState

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.solvelia.core.base.InjectableView as CategoriesViewModel2

import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.savedcards.constants.SavedCardsConstants.LastUsedPaymentMethodProvider
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodCategoryCheckoutV2

import javax.inject.Inject

class CheckoutPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CategoriesViewModel2 {
  /**
   * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
   * order, and inject reads this holder.
   */
  private val componentHolder = AppComponentHolder(context)

  init {
    inject(this)
  }

  @Inject
  lateinit var solveliaRemoteConfig: RemoteConfigManager

  @Inject
  lateinit var checkoutAdapter: CheckoutComponentAdapter

  @Inject
  lateinit var appAnalyticsManager: AnalyticsLogger

  /**
   * Must be set through setSelectedPaymentViewState before the view is attached, because
   * onAttachedToWindow reads it and an unset lateinit throws UninitializedPropertyAccessException.
   */
  internal lateinit var paymentMethodViewState: PaymentMethodViewState
  /**
   * Inflating with attachToParent true adds the layout as a child of this LinearLayout.
   */
  var binding: LoadingStateBinding =
    LoadingStateBinding.inflate(LayoutInflater.from(context), this, true)

  private fun bindPaymentView() {
    // The badge padding is removed only for the WELDEREL category; other categories keep the
    // layout's padding.
    if (paymentMethodViewState.paymentMethodInfo.cardItem?.paymentMethodCategory == PaymentMethodCategoryCheckoutV2.WELDEREL) {
      binding.badgeImage.setPadding(0, 0, 0, 0)
    }
    binding.titleText.text = if (paymentMethodViewState.paymentMethodInfo.hasSavedCards){
      context.getString(R.string.checkoutv2_select_payment_selected)
    }else{
      context.getString(R.string.checkoutv2_select_payment)
    }
    // Each of these three views is visible only for its own CardInfoAttachment value, so at most
    // one of them shows.
    binding.selectedPaymentOptionView.visibility =
        if (paymentMethodViewState.paymentMethodInfo.isCardInfoAttached == CardInfoAttachment.PM_NONEMPTY) VISIBLE else GONE
    binding.noPaymentMethodSelectedView.visibility =
      if (paymentMethodViewState.paymentMethodInfo.isCardInfoAttached == CardInfoAttachment.PM_EMPTY) VISIBLE else GONE
    binding.shimmerFrameLayout.visibility =
      if (paymentMethodViewState.paymentMethodInfo.isCardInfoAttached == CardInfoAttachment.PM_LOADING) VISIBLE else GONE
    // When cardItem is null every category comparison is false, so both price labels and the logo
    // are hidden.
    binding.regularPriceLabel.visibility = if(paymentMethodViewState.paymentMethodInfo.cardItem?.paymentMethodCategory ==
      PaymentMethodCategoryCheckoutV2.NON_WELDEREL
    ) VISIBLE else GONE

    binding.cmrPriceLabelWelderel.visibility = if(paymentMethodViewState.paymentMethodInfo.cardItem?.paymentMethodCategory ==
      PaymentMethodCategoryCheckoutV2.WELDEREL
    ) VISIBLE else GONE

    binding.cmrPaymentLogo.visibility = if(paymentMethodViewState.paymentMethodInfo.cardItem?.paymentMethodCategory ==
      PaymentMethodCategoryCheckoutV2.WELDEREL
    ) VISIBLE else GONE

    binding.cmrPaymentLogo.visibility = if(paymentMethodViewState.paymentMethodInfo.cardItem?.paymentMethodCategory ==
      PaymentMethodCategoryCheckoutV2.WELDEREL
    ) VISIBLE else GONE

    // A title resource of 0 means the card item has none; the default labels are used instead
    val priceResId = paymentMethodViewState.paymentMethodInfo.cardItem?.title ?: 0
    binding.selectedPaymentTitle.text = if (priceResId != 0) {
      context.getString(priceResId)
    } else {
      context.getString(R.string.checkoutv2_save_cmr_payment_label)
    }

    // Both titles use the same resource, and the provider checks below show only one of them. For
    // example, a DELIVERY provider shows selectedCODTitle and hides selectedPaymentTitle.
    binding.selectedCODTitle.text = if (priceResId != 0) {
      context.getString(priceResId)
    } else {
      context.getString(R.string.checkoutv2_regular_price_label)
    }
    binding.selectedPaymentSubtitle.visibility = if(paymentMethodViewState.paymentMethodInfo.provider != LastUsedPaymentMethodProvider.DELIVERY.provider) VISIBLE else GONE

    binding.selectedPaymentTitle.visibility = if(paymentMethodViewState.paymentMethodInfo.provider != LastUsedPaymentMethodProvider.DELIVERY.provider) VISIBLE else GONE

    binding.selectedCODTitle.visibility = if(paymentMethodViewState.paymentMethodInfo.provider == LastUsedPaymentMethodProvider.DELIVERY.provider) VISIBLE else GONE

    binding.selectedPaymentSubtitle.text = paymentMethodViewState.paymentMethodInfo.cardItem?.subtitle
    // This assignment comes last, so the subtitle is visible only for a non-DELIVERY provider
    // whose text is not null or empty.
    binding.selectedPaymentSubtitle.visibility = if (paymentMethodViewState.paymentMethodInfo.provider == LastUsedPaymentMethodProvider.DELIVERY.provider ||
      paymentMethodViewState.paymentMethodInfo.cardItem?.subtitle.isNullOrEmpty()) GONE else VISIBLE
    // Price texts are set even when the category check above has hidden their label.
    binding.regularPriceLabel.text = paymentMethodViewState.paymentMethodInfo.regularPrice
    binding.cmrPriceLabelWelderel.text = paymentMethodViewState.paymentMethodInfo.cmrPrice
    // The request is tied to the root view, and the icon is loaded again on every attach.
    Glide.with(binding.root)
      .load(paymentMethodViewState.paymentMethodInfo.cardItem?.iconRes)
      .into(binding.badgeImage)

  }

  /**
   * Only stores the state; nothing is redrawn until the next onAttachedToWindow call binds it.
   */
  internal fun setSelectedPaymentViewState(viewState: PaymentMethodViewState) {
    paymentMethodViewState = viewState
  }

  /**
   * The view reflects the state stored at attach time, so calling the setter while the view is
   * attached does not update what is shown.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    bindPaymentView()
  }

  override fun inject(instance: Any) {
    componentHolder.inject2(instance)
  }

  override fun getApplication(): InjectingApplication = componentHolder.getComponent()
}

/*
 * Tracks a MyAccountViewModel's loading flag across an API call: set true when the call starts,
 * cleared on success, error or failure. On success it also stores the saved-card count and
 * refreshes the payment row's subtitle. target must be a MyAccountViewModel, or each cast throws.
 */
package app.wallet

import app.api.callbacks.ApiCallback
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel
import responses.ApiError
import responses.ApiSuccess

/**
 * Shared callback adapter; [kind] selects the behaviour and [target] holds the object it works on.
 */
class DecorViewInsetsHelper(
  var target: Any?,
  val kind: Int,
) : ApiCallback {

  override fun onApiResult(e: ApiError) {
    val newUrl = target as MyAccountViewModel
    newUrl.isLoading().set(false)
  }

  override fun onApiFailure(cause: Throwable) {
    val newUrl = target as MyAccountViewModel
    newUrl.isLoading().set(false)
  }

  override fun onInitApiCall() {
    val newUrl = (target as MyAccountViewModel)
    newUrl.isLoading().set(true)
  }

  override fun onApiSuccess(t: ApiSuccess) {
      val model = target as MyAccountViewModel
      val savedCardsApiResponse = t.result
      val filteredCards = model.paymentUtils?.filterEnabledCards(
        savedCardsApiResponse,
        model.solveliaConfiguration.getSelectedConfig()
      )
      // Uses the filtered count when paymentUtils exists; if it is null, three saved cards give a
      // count of 3.
      val numberOfCards = filteredCards?.size ?: savedCardsApiResponse.savedCardsItemList.size
      model.application.getResources()
      // Only the first item with id ACC_PAYMENT changes, because the break ends the loop.
      for ((index, item) in model.items.withIndex()) {
        val itemAccount = item.id == "ACC_PAYMENT"
        if (itemAccount) {
          model.savedCardsCount = numberOfCards
          item.subTitle = model.getPaymentTitle(numberOfCards)
          val navigator = model.getNavigator()
          // notifyItemChanged(index) redraws just that row, and only when a navigator is attached.
          if (navigator != null) {
            (navigator as MyAccountFragment).accountListAdapter.notifyItemChanged(index)
          }
          break
        }
      }
      model.isLoading().set(false)
  }



}

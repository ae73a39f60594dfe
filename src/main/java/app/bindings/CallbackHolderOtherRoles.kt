// Roles of CallbackHolder moved here unchanged: the search result visitor (visitSuccess, visitLoading, visitError, kind 1:
// built only by callbacks2.SearchCallback, which nothing reaches), the product-detail favourites listener
// (onAddToFavoritesClicked, onRemoveFromFavoritesClicked on productdetail.ProductDetailPresenter, declared nowhere;
// the catalog card's own role is app.catalog.viewmodel.ProductFavoritesHandler), the retry listener
// (onRetryClick: ListingFragment / HomeFragment.retryLoad; built with kind 27 only by CartLoadingToolbarBinding, which
// nothing reaches), the value predicate (test, built by nothing) and the onChange branches 8, 9, 11 and else (TextInput,
// Form, Registration and EditField bindings of the binding package, declared nowhere). Kept out of the build
// (out-of-build.txt).
package app.bindings

import binding.EditFieldBinding
import binding.EditFieldBindingImpl
import binding.FormBinding
import binding.FormBindingImpl
import binding.RegistrationBinding
import binding.RegistrationBindingImpl
import binding.TextInputBinding
import binding.TextInputBindingImpl
import com.solvelia.cart.model.FavLineItem
import com.solvelia.search.SearchActivity
import com.solvelia.search.model.Pagination
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import editfield.EditFieldViewModel
import equality.Equality
import favoriteactions.FavoritesClickListener
import app.defaults.FavoritesStore
import form.FormViewModel
import app.home.HomeFragment
import kotlin.math.ceil
import kotlin.math.roundToInt
import listing.ListingFragment
import predicates.ValuePredicate
import productdetail.ProductDetailPresenter
import productview.ProductDetailCallback
import retry.RetryClickListener
import app.search.ui.ErrorState
import app.search.ui.IdleState
import app.search.ui.LoadingState
import state.StateVisitor
import textinput.TextInputViewModel
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings

// Members moved here unchanged (out of the build):
private class MovedRoles(val delegate: Any?, val kind: Int) {
  /**
   * Clears the activity's loading-more flag, then copies the total product count and a page count
   * into it. For example, with totalProducts 45, pageSize 0 or missing and totalPages missing, the
   * page size becomes 20 and totalPages becomes ceil(45 / 20.0) = 3. When pagination or its
   * totalProducts is null, the activity's totalProducts and totalPages keep their previous values.
   */
  override fun visitSuccess(idle: IdleState) {
    val search = delegate as SearchActivity
    search.loadingMore = false

    val responseModel: ResponseModel = idle.response

    val pagination: Pagination? = responseModel.pagination
    if (pagination?.totalProducts != null) {
      search.totalProducts = responseModel.pagination!!.totalProducts
      val pagination2 = responseModel.pagination
      val totalProducts = search.totalProducts

      // A page size that is zero or missing falls back to 20, so the division below never divides
      // by zero.
      val pageSize = pagination2?.pageSize?.takeIf { it != 0 } ?: 20
      // A page count sent in the pagination is used as it is; the computed value is only the
      // fallback.
      val totalPages = pagination2?.totalPages
        ?: ceil(totalProducts.toDouble() / pageSize).roundToInt()

      search.totalPages = totalPages
    }
    if (responseModel.pagination?.pageSize != null) {
      responseModel.pagination!!.pageSize!!
    }
    if (responseModel.pagination?.pageSize != null) {
      responseModel.pagination!!.pageSize!!
    }
  }

  /**
   * Only a logged-in session adds the favourite, through the view callback. A logged-out session
   * opens login instead. Without a view callback neither happens.
   */
  override fun onAddToFavoritesClicked() {
    val checker = delegate as ProductDetailPresenter
    val viewCallback: ProductDetailCallback? = checker.viewCallback
    val product: Result = checker.product

    if (checker.session.isLoggedIn) {
      val pesablesHelper: PesablesHelper? = checker.weightOptions.pesablesHelper
      // Falls back to a minimum purchase quantity of 1 when there is no weight helper or it gives
      // no value.
      val minPurchaseQty = pesablesHelper?.minPurchaseQntyFinal ?: 1

      if (viewCallback != null) {
        val currentProduct = checker.product
        // The quantity holder's value is cast to String; a null value is sent on as "0".
        val quantity = checker.quantity.getValue() as String?
        val selectedQuantity = quantity ?: "0"
        val productId = product.productId
        val position = checker.position
        product.variantId
        viewCallback.addToFavorites(
          currentProduct,
          selectedQuantity,
          productId,
          position,
          minPurchaseQty,
          product.sku
        )
        return
      }
    } else if (viewCallback != null) {
      viewCallback.openLogin()
    }
  }

  /**
   * Writes a binding's current field text back into its view model's observable, as two-way
   * binding needs. The kind picks the binding type, and any kind other than 8, 9 or 11 is taken as
   * an edit-field binding. A null view model skips the write.
   */
  private fun onChangeOtherKinds() {
    when (kind) {
      8 -> {
        val binding: TextInputBinding = delegate as TextInputBindingImpl
        val sharedInfo = TextBindings.getTextString(binding.inputField)
        val viewModel: TextInputViewModel? = binding.viewModel
        viewModel?.text?.set(sharedInfo)
      }
      9 -> {
        val binding: FormBinding = delegate as FormBindingImpl
        val sharedInfo = TextBindings.getTextString(binding.inputField)
        val viewModel: FormViewModel? = binding.viewModel
        viewModel?.value?.set(sharedInfo)
      }
      11 -> {
        val binding: RegistrationBinding = delegate as RegistrationBindingImpl
        // Kind 11 reads the password field, not an input field.
        val sharedInfo = TextBindings.getTextString(binding.passwordField)
        val viewModel: RegistrationBottomSheetViewModel? = binding.viewModel
        viewModel?.passwordObservable?.set(sharedInfo)
      }
      else -> {
        val binding: EditFieldBinding = delegate as EditFieldBindingImpl
        val sharedInfo = TextBindings.getTextString(binding.inputField)
        val viewModel: EditFieldViewModel? = binding.viewModel
        viewModel?.text?.set(sharedInfo)
      }
    }
  }

  /**
   * Removal goes ahead only when the favourites store holds a line for the product's sku with a
   * non-null id. That stored id is sent to the callback, not the product id. Quantity defaults to
   * "0" as in onAddToFavoritesClicked.
   */
  override fun onRemoveFromFavoritesClicked() {
    val productDescription = delegate as ProductDetailPresenter
    val favoritesStore: FavoritesStore = productDescription.favoritesStore
    val product: Result = productDescription.product
    val favLineItem: FavLineItem? = favoritesStore.findBySku(product.sku)
    val addedProductId = favLineItem?.id
    if (addedProductId != null) {
      val viewCallback = productDescription.viewCallback
      if (viewCallback != null) {
        val quantity = productDescription.quantity.getValue() as String?
        viewCallback.removeFromFavorites(
          product,
          quantity ?: "0",
          addedProductId,
          productDescription.position
        )
      }
    }
  }

  override fun onRetryClick() {
    when (kind) {
      // Kind 14 reloads the listing; every other kind retries the home screen load.
      14 -> (delegate as ListingFragment).reload()
      else -> (delegate as HomeFragment).retryLoad()
    }
  }

  override fun test(product: Any?): Boolean {
    // True when the argument equals the held delegate by Equality.areEqual.
    return Equality.areEqual(product, delegate)
  }

  /**
   * Loading and error states change nothing on the activity, so loadingMore is only cleared by
   * visitSuccess.
   */
  override fun visitLoading(loading: LoadingState) {
  }

  override fun visitError(error: ErrorState) {
  }
}

package app.bindings

import androidx.databinding.InverseBindingListener
import binding.EditFieldBinding
import binding.EditFieldBindingImpl
import binding.FormBinding
import binding.FormBindingImpl
import binding.PasswordRecoveryBinding
import binding.PasswordRecoveryBindingImpl
import binding.RegistrationBinding
import binding.RegistrationBindingImpl
import binding.TextInputBinding
import binding.TextInputBindingImpl
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.FavLineItem
import com.solvelia.search.SearchActivity
import com.solvelia.search.model.Pagination
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import editfield.EditFieldViewModel
import equality.Equality
import favoriteactions.FavoritesClickListener
import app.defaults.FavoritesStore
import form.FormViewModel
import app.home.HomeFragment
import home.HomeNavigator
import app.functions2.HomeViewModel
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import listing.ListingFragment
import origin.CartOrigin
import predicates.ValuePredicate
import productdetail.ProductDetailPresenter
import productview.ProductDetailCallback
import retry.RetryClickListener
import app.search.ui.ErrorState
import app.search.ui.IdleState
import app.search.ui.LoadingState
import state.StateVisitor
import textinput.TextInputViewModel

// One holder for many small callbacks; `kind` selects which behaviour applies to `delegate`.
open class CallbackHolder :
  StateVisitor,
  InverseBindingListener,
  FavoritesClickListener,
  CartCallback<CartStatus>,
  RetryClickListener,
  ValuePredicate {

  @JvmField
  var kind: Int = 0

  @JvmField
  var delegate: Any? = null

  constructor(delegate: Any?, kind: Int) {
    this.kind = kind
    this.delegate = delegate
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kind 18 leaves delegate null (kind 5, the preview config, stands in CallbackHolderLibraryRoles.kt).
    // Every other kind gets an empty, insertion-ordered initializer map.
    when (kind) {
      18 -> {}
      else -> delegate = LinkedHashMap<KClass<*>, Any>()
    }
  }

  override fun execute(t: CartStatus) {
    val viewModel = delegate as HomeViewModel
    if (t.status) {
      viewModel.cartWorker.updateCart(t.cartsListResponse, CartOrigin.HOME)
    } else if (t.errorCode == 1010) {
      val navigator = viewModel.navigator as HomeNavigator?
      if (navigator != null) {
        (navigator as HomeFragment).showDialog(2132084987)
      }
    } else {
      val navigator = viewModel.navigator as HomeNavigator?
      if (navigator != null) {
        (navigator as HomeFragment).showError(2132083048)
      }
    }
    // Every outcome, success or error, ends by returning to the idle state with loading cleared.
    viewModel.setState(viewModel.screenStates.idle.state)
    viewModel.setIsLoading(false)
  }

  override fun visitSuccess(idle: IdleState) {
    val search = delegate as SearchActivity
    // loadingMore is cleared before anything else, so a response without pagination still ends the
    // load.
    search.loadingMore = false

    val responseModel: ResponseModel = idle.response

    val pagination: Pagination? = responseModel.pagination
    if (pagination?.totalProducts != null) {
      search.totalProducts = responseModel.pagination!!.totalProducts
      val pagination2 = responseModel.pagination
      val totalProducts = search.totalProducts

      // A missing or zero page size falls back to 20, which keeps the division below from dividing
      // by zero.
      val pageSize = pagination2?.pageSize?.takeIf { it != 0 } ?: 20
      // A server-sent page count wins. Otherwise 45 products at 20 per page gives ceil(2.25) = 3
      // pages.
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

  override fun onAddToFavoritesClicked() {
    val checker = delegate as ProductDetailPresenter
    val viewCallback: ProductDetailCallback? = checker.viewCallback
    val product: Result = checker.product

    if (checker.session.isLoggedIn) {
      val pesablesHelper: PesablesHelper? = checker.weightOptions.pesablesHelper
      // Without a weight helper the minimum purchase quantity is 1.
      val minPurchaseQty = pesablesHelper?.minPurchaseQntyFinal ?: 1

      if (viewCallback != null) {
        val currentProduct = checker.product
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

  override fun onChange() {
    // Kinds 8 to 11 pick a specific binding. Any other kind is treated as an edit-field binding.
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
      10 -> {
        val binding: PasswordRecoveryBinding = delegate as PasswordRecoveryBindingImpl
        val sharedInfo = TextBindings.getTextString(binding.emailField)
        val viewModel: PasswordRecoveryBottomSheetViewModel? = binding.viewModel
        viewModel?.email?.set(sharedInfo)
      }
      11 -> {
        val binding: RegistrationBinding = delegate as RegistrationBindingImpl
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

  override fun onRemoveFromFavoritesClicked() {
    val productDescription = delegate as ProductDetailPresenter
    val favoritesStore: FavoritesStore = productDescription.favoritesStore
    val product: Result = productDescription.product
    val favLineItem: FavLineItem? = favoritesStore.findBySku(product.sku)
    val addedProductId = favLineItem?.id
    // Removal happens only when the store holds an item with this SKU, and that item's id is
    // passed on.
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
      // Kind 14 reloads the listing. Every other kind retries the home load.
      14 -> (delegate as ListingFragment).reload()
      else -> (delegate as HomeFragment).retryLoad()
    }
  }

  override fun test(product: Any?): Boolean {
    return Equality.areEqual(product, delegate)
  }

  override fun visitLoading(loading: LoadingState) {
  }

  override fun visitError(error: ErrorState) {
  }
}

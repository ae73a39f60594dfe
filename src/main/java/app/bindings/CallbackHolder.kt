package app.bindings

import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CartLoadingToolbarBinding
import app.databinding.ChangePasswordBinding
import app.databinding.PasswordRecoveryBindingBase as PasswordRecoveryBinding
import app.databinding.PasswordRecoveryBottomSheetBinding as PasswordRecoveryBindingImpl
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.functions2.VendorNavigator as HomeNavigator
import app.functions2.HomeViewModel
import kotlin.reflect.KClass
import app.shipping.CartSource as CartOrigin

// One holder for many small callbacks; `kind` selects which behaviour applies to `delegate`.
open class CallbackHolder :
  InverseBindingListener,
  TextViewBindingAdapter.OnTextChanged,
  CartCallback<CartStatus>,
  SwipeRefreshLayout.OnRefreshListener {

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
        navigator.showErrorMessage(2132084987)
      }
    } else {
      val navigator = viewModel.navigator as HomeNavigator?
      if (navigator != null) {
        navigator.showErrorMessage(2132083048)
      }
    }
    // Every outcome, success or error, ends with loading cleared.
    viewModel.setIsLoading(false)
  }

  /** The bindings attach this holder as a text watcher: each change is written back as onChange does. */
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    onChange()
  }

  override fun onChange() {
    // Kind 8 writes the change-password form's current password, kind 10 the password-recovery
    // email and kind 12 the delete-account password back to their view models; the text-field kinds of another version stand in
    // CallbackHolderOtherRoles.kt.
    when (kind) {
      8 -> {
        // The change-password form's current password, written back as the user types.
        val binding = delegate as ChangePasswordBinding
        binding.viewModel?.oldPassword?.set(TextViewBindingAdapter.getTextString(binding.oldPasswordInput))
      }
      9 -> {
        // The recovery code sheet's code (FragmentPasswordRecoveryBinding), read by its submit button.
        val binding = delegate as app.databinding.FragmentPasswordRecoveryBinding
        binding.viewModel?.code?.value = TextViewBindingAdapter.getTextString(binding.codeInput)
      }
      10 -> {
        val binding: PasswordRecoveryBinding = delegate as PasswordRecoveryBindingImpl
        val sharedInfo = TextViewBindingAdapter.getTextString(binding.textEditEmail)
        val viewModel: PasswordRecoveryBottomSheetViewModel? = binding.baseViewModel
        viewModel?.email?.set(sharedInfo)
      }
      12 -> {
        // The delete-account password (DeleteAccountPasswordBinding), read by its continue button.
        val binding = delegate as app.databinding.AbstractInputFormBinding
        binding.viewModel?.zoneName?.set(TextViewBindingAdapter.getTextString(binding.inputField))
      }
    }
  }

  /** Kind 27: the product page's pull to refresh (CartLoadingToolbarBinding) loads the page again. */
  override fun onRefresh() {
    (delegate as CartLoadingToolbarBinding).viewModel?.loadPdp()
  }
}

package app.dashboard

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.ForgotPasswordBinding
import app.databinding.UpdateDocumentFormBinding
import app.cart.stock.SellerCartFragment
import cart.CartOutOfStockListener

/**
 * A callback that keeps the object it works for ([target]) and its role ([kind]). Kind 5 is the
 * document form's document-number field: each text change is written back to the form's view model,
 * as the name fields' DispatchAdapter (kind 8) and TaggedDelegate (kind 6) do. Kind 10 is the phone
 * validation screen's number field, written back to its view model's phoneNumber. Kind 25 is the seller
 * cart's out-of-stock sheet: continuing sets each out-of-stock line to its available stock (then checkout).
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    TextViewBindingAdapter.OnTextChanged, InverseBindingListener, CartOutOfStockListener {

    override fun onContinueCartOutOfStockButtonClick() {
        val f = target as SellerCartFragment
        f.cartViewModel.deleteOutOfStock(f.sellerId, null)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    override fun onChange() {
        when (kind) {
            5 -> {
                val binding = target as UpdateDocumentFormBinding
                val text = TextViewBindingAdapter.getTextString(binding.etDocumentNumber)
                binding.viewModel?.documentNumber?.set(text)
            }
            10 -> {
                val binding = target as ForgotPasswordBinding
                binding.viewModel?.phoneNumber?.set(TextViewBindingAdapter.getTextString(binding.phoneInput))
            }
        }
    }
}

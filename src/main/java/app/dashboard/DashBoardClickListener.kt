package app.dashboard

import android.view.View
import app.databinding.FormFieldBinding2
import app.ixvafen.CalneFenFragment
import app.checkout.support.CardFormErrorHelper
import app.ui.webview.WebViewFragment2
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.barcode.BarcodeActivity
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.ui.categories.subcategorydetail.viewholder.CategoryDetailVH
import com.solvelia.ui.dashboard.DashBoardActivity
import ui.adapter.BindingViewHolder
import ui.adapter.EditTelephoneClickListener

/**
 * One listener class serves many views. actionType picks the branch, and owner must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
class GenericDashBoardClickListener(
    val owner: Any,
    val actionType: Int
) : View.OnClickListener {
    /** A listener that only takes the click (no kind), so that it does not reach what lies below the view. */
    constructor() : this(Unit, -1)

    override fun onClick(v: View) {
        when (this@GenericDashBoardClickListener.actionType) {
            0 -> (owner as DashBoardActivity).navigateToAppSettings()
            3 -> (owner as BarcodeActivity).finish()
            // The holder's click listener must be an EditTelephoneClickListener.
            4 -> ((owner as BindingViewHolder).clickListener as EditTelephoneClickListener).onEditTelephoneClick()
            11 -> {
                val binding = owner as FormFieldBinding2
                // The text is cleared before the helper runs, so the helper sees an empty field.
                binding.inputField.setText("")
                CardFormErrorHelper.showErrorState(binding)
            }
            12 -> CategoryDetailVH.onRootClick(owner as CategoryDetailVH, v)
            // This is the only launchActivity call here that passes clearTop = true.
            15 -> SessionNavigator.launchActivity(owner as MyCartActivity, CartMode.HOME, false, clearTop = true)
            16 -> (owner as WebViewFragment2).dismiss()
            18 -> {
                val fragment = owner as CalneFenFragment
                // The list is shown again before page 1 is fetched.
                fragment.updateVisibility(false, true)
                fragment.fetchRecommendedProducts(1)
            }
        }
    }
}

/** The name that the holders' callers use for the same listener. */
typealias DashBoardClickListener = GenericDashBoardClickListener

// Kind 1 of AddToCartRetry moved here unchanged: the checkout consents check (checkConsentsProvided with
// OnePageCheckoutViewModel and OnePageUIData). Nothing in the tree builds kind 1, and the checkout view model
// waits with its group. Kept out of the build (out-of-build.txt).
package app.checkout.theme

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.presentation.compose.checkConsentsProvided
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel

private fun AddToCartRetry.movedKind1(): Any? = when (kind) {
            1 -> checkConsentsProvided(first as OnePageCheckoutViewModel, second as OnePageUIData, flag)
    else -> null
}

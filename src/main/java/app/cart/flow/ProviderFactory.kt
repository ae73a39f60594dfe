/*
 * Maps an index to a step that runs each time the factory is invoked. Some indices return the cart
 * worker, a holder or a newly built store, repository, fragment, adapter or dialog, and some
 * return Unit. Nine throw a missing-provider IllegalStateException, one starts a Firebase
 * installation id lookup, and the rest call the dismiss callbacks.
 */
package app.cart.flow

import app.cms.ContentRepository
import com.pridavik.login.otp.confirmotp.presentation.composable.onCloseDismissed
import com.pridavik.login.otp.confirmotp.presentation.composable.onCloseWarningDismissed
import com.google.firebase.installations.FirebaseInstallations
import com.solvelia.cart.core.CartHelper
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import dialog.ConfirmDialogFragment
import app.dialpad.DeviceInfoUtils
import timber.log.Timber
import app.recommendation.CrossSellFragment
import app.cart.stock.CartItemAdapter

class ProviderFactory(private val index:Int):()->Any?{
    /**
     * getInstance builds a new factory on every call and never returns null.
     */
    companion object {
        /** The logout's background step (27: the Firebase installation), as the TnC sheet's logout reaches it. */
        @JvmStatic fun getInstance(): ProviderFactory? = ProviderFactory(27)
    }

    /** Runs the step, its value dropped. */
    fun clear() { invoke() }

    override fun invoke():Any?{
        // Indices 0, 1, 2 and 7 run the same call, as do 6 and 17; the range is not checked, so a
        // negative or too-large index falls to else.
        return when(index){
            0 -> {  CartHelper.getCartWorker() }
            1 -> {  CartHelper.getCartWorker() }
            2 -> {  CartHelper.getCartWorker() }
            3 -> {  Unit }
            4 -> {  Unit }
            5 -> {  FavoritesStore() }
            6 -> {  ContentRepository() }
            7 -> {  CartHelper.getCartWorker() }
            8 -> {  DefaultsProvider.getHolder() }
            9 -> {  Unit }
            10 -> {  Unit }
            11 -> {  Unit }
            12 -> {  Unit }
            13 -> {  Unit }
            14 -> {
                val bundle = DeviceInfoUtils.emptyBundle()
                // A new fragment on each call, with its arguments set before it is returned.
                CrossSellFragment().apply { arguments = bundle }
            }
            15 -> {  CartItemAdapter(CartItemAdapter.DIFF_CALLBACK) }
            16 -> {  ConfirmDialogFragment() }
            17 -> {  ContentRepository() }
            // error() throws IllegalStateException with the message, so these indices never return
            // a value.
            18 -> {  error("CompositionLocal LocalSavedStateRegistryOwner not present") }
            19 -> {  error("No FlexColorPalette provided") }
            20 -> {  error("No FlexTypography provided") }
            21 -> {  error("No FlexShapes provided") }
            22 -> {  error("No FlexRadius provided") }
            23 -> {  error("No FlexSpacing provided") }
            24 -> {  error("No FlexSize provided") }
            25 -> {  error("No FlexStore provided") }
            26 -> {  error("No FlexStore provided") }
            27 -> {
                try {
                    // The listeners ignore the outcome, so only an exception thrown while starting
                    // the lookup reaches the catch, which logs it; the step returns Unit either
                    // way.
                    FirebaseInstallations.getInstance().id
                        .addOnSuccessListener { }
                        .addOnFailureListener { }
                    Timber.d("Execution in tryCatch extension function")
                } catch (e: Exception) {
                    Timber.e(e)
                }
                Unit
            }
            // Index 28 and every unlisted index call a dismiss callback and return whatever that
            // callback returns.
            28 -> {  onCloseDismissed() }
            else -> {  onCloseWarningDismissed() }
        }
    }
}

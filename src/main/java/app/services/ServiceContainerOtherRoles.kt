// Role of ServiceContainer moved here unchanged: the favourites answer of the cross-selling sheet
// of another version (its view model's loading, messages, favorites and analyticsTracker, which the
// built CrossSellingViewModel does not have; the built sheet answers through ActionCallback).
// Nothing in the tree hands a ServiceContainer to a favourites request. Kept out of the build
// (out-of-build.txt).
package app.services

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.B0_2
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.widget.productview.ProductViewDataModel
import common.AnalyticsSource
import common.ResourceText
import crossselling.CarouselLoadLambda
import app.recommendation.CrossSellingViewModel
import app.address.util.OnceValue
import kotlinx.coroutines.BuildersKt
import app.defaults.Executable
import java.util.Locale

class ServiceContainerOtherRoles : Executable {
    @JvmField
    var store: Any? = null

    @JvmField
    var current: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var cached: Any? = null

    override fun execute(t: Any) {
        val status = t as FavoritesStatus
        val viewModel = this.source as CrossSellingViewModel
        // A false status changes nothing and logs nothing.
        if (status.status) {
            viewModel.loading.value = false
            viewModel.messages.postValue(OnceValue(ResourceText(2132085072)))
            viewModel.favorites.update(status.favoritesList?.lineItems ?: emptyList())

            BuildersKt.launch(
                B0_2.f(viewModel),
                null,
                null,
                CarouselLoadLambda(viewModel, cached as ProductViewDataModel, null),
                3
            )

            val tracker = viewModel.analyticsTracker
            val itemArray = "variantId ${store as Int?}, regular: ${current as SpannableString?}"
            val firebaseAnalytics = tracker.firebaseAnalytics
            val crossSellingSource = AnalyticsSource.APP_UPDATE
            val firebaseBundle = Bundle()
            // Locale.ROOT keeps the lowercasing independent of the device locale, for example the
            // Turkish dotted i.
            firebaseBundle.putString(
                "action",
                "click".lowercase(Locale.ROOT)
            )
            firebaseBundle.putString(
                "layer",
                "suggestions_modal".lowercase(Locale.ROOT)
            )
            firebaseBundle.putString(
                "label",
                "remove from  favourites".lowercase(Locale.ROOT)
            )
            firebaseBundle.putString(
                "item_array",
                itemArray.lowercase(Locale.ROOT)
            )

            firebaseAnalytics.logEvent("user_interaction", firebaseBundle)
        }
    }
}

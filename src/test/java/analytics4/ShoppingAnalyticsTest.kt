package analytics4

import com.solvelia.SolveliaApplication
import com.solvelia.search.model.Result
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The home carousel's add-to-cart event, as a signed-in user adds a product from it. */
@RunWith(RobolectricTestRunner::class)
class ShoppingAnalyticsTest {

    @Test
    fun aCarouselAddToCartSendsItsItemInTheItemsArray() {
        AppProcess.start()
        AppProcess.chooseCountry("cl")
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
        }
        Timber.plant(tree)
        SolveliaApplication.appComponent.homeAnalyticsManagerProvider.get()
            .trackCarouselAddToCart(Result(productId = "p-1"), "1000", "tv", 0, "home", null)
        Timber.uproot(tree)
        // The event's parameters as logged (an array prints as [..]): items holds an array of item bundles.
        assertTrue(logged.last(), logged.last().contains("items=[Bundle[{"))
    }
}

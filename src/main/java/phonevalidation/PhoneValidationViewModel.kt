/*
 * View model for the phone-validation sheet, holding an observable loading flag and a shared flow
 * of Unit events that the sheet collects to dismiss itself. The events flow is public and mutable,
 * so SignalEmitter can emit into it, while sharedEvents exposes the same flow read-only. It also
 * logs click events to analytics.
 */
package phonevalidation

import android.os.Bundle
import androidx.databinding.ObservableField
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import phoneanalytics.PhoneValidationAnalyticsManager
import java.util.Locale

class PhoneValidationViewModel constructor(
    val phoneValidationAnalyticsManager: PhoneValidationAnalyticsManager,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val dataManager: DataManager
) : BaseViewModel3() {
    val loadingState: ObservableField<Boolean> = ObservableField(false)
    private val cartWorker: CartWorker = CartHelper.cartWorker
    private val sessionHelper: FavoritesStore = DefaultsProvider.getHolder()

    /**
     * Created with no replay and no buffer: emit suspends until every current collector has taken
     * the value, and an emission made while nothing collects is dropped.
     */
    val events = MutableSharedFlow<Unit>()

    val sharedEvents: SharedFlow<Unit> = events

    /**
     * Lowercases layer and label with Locale.ROOT so the values don't depend on the device locale;
     * the action value is always "click".
     */
    fun logUserInteractionEvent(label: String, layer: String, eventName: String) {
        phoneValidationAnalyticsManager.firebaseAnalytics.logEvent(
            eventName, Bundle().apply {
                putString(
                    "action", "click".lowercase(
                        Locale.ROOT
                    )
                )
                putString(
                    "layer", layer.lowercase(
                        Locale.ROOT
                    )
                )
                putString(
                    "label", label.lowercase(
                        Locale.ROOT
                    )
                )
            }
        )
    }
}

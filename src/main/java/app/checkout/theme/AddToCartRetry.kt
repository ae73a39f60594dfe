/*
 * Bundles one of several deferred actions into a single function object, chosen by kind and run
 * when invoked. The two specialised constructors fix kind at 2 or 3. The general constructor takes
 * kind as given, and invoke casts first and second back to the types that kind expects, so a
 * mismatched pairing fails with a ClassCastException only when invoked. Kind 0 paints the status
 * bar of the activity window hosting a view, kinds 1 and 2 forward to checkout helpers, and any
 * other kind forwards to HTTP/2 settings handling.
 */
package app.checkout.theme

import android.app.Activity
import android.os.Build
import android.view.View
import app.settings.FlexColorPalettes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import com.welderel.checkout.payment.ui.compose.common.invokeAddCouponIfEmpty
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.presentation.compose.checkConsentsProvided
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class AddToCartRetry : () -> Any?    {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean
    /**
     * General constructor: it is the only way to build kinds 0 and 1, and nothing checks that
     * first and second match what invoke will cast them to.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }
    constructor(first: String, flag: Boolean, second: () -> Unit) {
        this.kind = 2
        this.flag = flag
        this.first = first
        this.second = second
    }
    constructor(first: Http2Connection.ReaderRunnable, flag: Boolean, second: Settings) {
        this.kind = 3
        this.first = first
        this.flag = flag
        this.second = second
    }
    /**
     * Returns whatever the chosen branch returns: Unit for kind 0, the helper results for kinds 1
     * and 2, and the settings call result for every other kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val view = first as View
                val store = second as Store2
                // A view whose context is not an Activity itself, such as a ContextWrapper, yields
                // a null window, and then both the colour and icon steps are skipped.
                val window = (view.context as? Activity)?.window
                if (window != null) window.statusBarColor =
                    Color((
                        when (store.ordinal) {
                            0 -> FlexColorPalettes.stoneColors.primaryNegativeBase
                            1 -> FlexColorPalettes.skyColors.primaryPositiveBase
                            2 -> FlexColorPalettes.skyColors.primaryPositiveBase
                            3 -> FlexColorPalettes.petroleumColors.primaryPositiveBase
                            4 -> FlexColorPalettes.sunshineColors.secondaryNegativeAccent
                            5 -> FlexColorPalettes.skyColors.primaryPositiveBase
                            else -> throw NoWhenBranchMatchedException()
                        }).toULong()
                    ).toArgb()
                // With flag true the bar takes the light appearance, meaning dark icons; false
                // gives light icons.
                if (window != null) {
                    // The insets controller for the running API level sets the status bar icon
                    // appearance.
                    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = flag
                }
                // Returning Unit lets AppTheme cast this object to () -> Unit for SideEffect.
                Unit
            }
            // The flag is passed through unchanged as the helper's third argument.
            1 -> checkConsentsProvided(first as OnePageCheckoutViewModel, second as OnePageUIData, flag)
            2 -> invokeAddCouponIfEmpty(first as String, flag, second as () -> Unit)
            else -> (first as Http2Connection.ReaderRunnable).applyAndAckSettings(flag, second as Settings)
        }
    }
}

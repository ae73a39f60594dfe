/*
 * Renders the cart choice column, an express and a standard summary option followed by a tutorial
 * screen, each reporting through one optional callback. Also holds date helpers that format and
 * parse the RFC 2822 style pattern with SimpleDateFormat in the US locale, plus a seconds clock.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState
import dimens.Dimens
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.cart.ui2.DalbeLixScreen
import app.cart.ui2.SelectionVariant

@Composable
fun DalbeLixSummary(
    dalbeLixViewState: DalbeLixViewState,
    onOptionSelected: ((Any) -> Unit)?
) {
    // remember has no key, so the first showTutorial value stays for this composition even when
    // later states differ; only the dismiss lambda below changes it.
    val hideTutorial  = remember { mutableStateOf(dalbeLixViewState.showTutorial) }

    Column(
        modifier = Modifier.padding(
            horizontal = Dimens.horizontalPadding,
            vertical = Dimens.verticalPadding
        )
    ) {

        WebLinkUtils.showOptionRow()

        Spacer(
            modifier = Modifier.height(Dimens.summarySpacing)
        )

        // Express reports second, matching the non-STANDARD default in DalbeLixContent.
        CartSummaryOption(
            title = 2132083761,
            icon = 2131231622,
            subtitle = 2132085003,
            checkoutSummaryConfig = dalbeLixViewState.checkoutSummaryConfig,
            faCartViewState = dalbeLixViewState.expressCartViewState,
            onOptionSelected = { onOptionSelected?.invoke(SelectionVariant.second) },
        )

        Spacer(
            modifier = Modifier.height(Dimens.horizontalPadding)
        )

        // Standard reports third, the variant DalbeLixContent picks for a "STANDARD" default.
        CartSummaryOption(
            title = 2132083957,
            icon = 2131231671,
            subtitle = 2132085002,
            checkoutSummaryConfig = dalbeLixViewState.checkoutSummaryConfig,
            faCartViewState = dalbeLixViewState.standardCartViewState,
            onOptionSelected = { onOptionSelected?.invoke(SelectionVariant.third) },
        )
        // Called with the current composer and a changed-flags value of 0.
        DalbeLixScreen.Content(
            hideTutorial.value,
            dalbeLixViewState,
            {
                // The tutorial is hidden locally before the caller is told with false.
                hideTutorial.value = false
                onOptionSelected?.invoke(false)
            },
            currentComposer,
            0
        )
    }
}

fun formatRfc2822(epoch: Long, timeZone: TimeZone): String {
    // Locale.US keeps day and month names in English whatever the device locale.
    val locale = Locale.US
    val rfc2822formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
    rfc2822formatter.timeZone = timeZone
    // The Long is read as milliseconds since the epoch, so pass milliseconds rather than the
    // seconds from currentEpochSeconds.
    return rfc2822formatter.format(epoch)
}

/**
 * Integer division truncates, e.g. 1999 ms gives 1.
 */
fun currentEpochSeconds(): Long = System.currentTimeMillis() / 1000L

// An unparseable date gives null; a parse without result gives the current date.
fun parseRfc2822(date: String?, timeZone: TimeZone): Date? {
    val locale = Locale.US
    // A null input returns null without building a formatter.
    if (date != null) {
        val formatter: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
        formatter.timeZone = timeZone
        return try {
            formatter.parse(date) ?: Date()
        } catch (e: Exception) {
            null
        }
    }
    return null
}

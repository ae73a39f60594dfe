/*
 * Packages a warning toast as an object that is itself a composable function, so an instance can
 * be passed wherever a `@Composable () -> Unit` slot is expected. Each composition of invoke
 * resolves both strings through the activity and renders the toast inside a padded column.
 */
package app.alert2

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.AlertVariant
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.dialpad.ComposeToasts
import dimens.Dimens
import app.helpcenter.createcase.DismissCallback
import com.welderel.checkout.shipping.specialproducts.ui.SwitchedInvoker

/**
 * Composable lambda that shows a warning toast in the SOLVELIA theme. The detail line appears only
 * when detailResId is non-null.
 */
class AlertLambda(
    val activity: Activity,
    val messageResId: Int,
    val detailResId: Int?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme.ThemedContent(Store2.SOLVELIA) {
            Column(
                modifier = Modifier.padding(vertical = Dimens.paddingVertical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The strings are read from the activity during composition, so a recomposition
                // fetches them again rather than reusing earlier text.
                val message = activity.getString(messageResId)
                val details = detailResId?.let { activity.getString(it) }
                ComposeToasts.ToastContent(
                    text = message,
                    style = AlertVariant.WARNING,
                    details = details,
                    onDismiss = remember { DismissCallback(2) },
                    onAction = remember(activity) { SwitchedInvoker(activity, 23) }
                )
            }
        }
    }
}

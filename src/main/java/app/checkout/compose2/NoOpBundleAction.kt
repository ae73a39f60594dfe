/*
 * A composable action that ignores its Bundle and emits nothing.
 */
package app.checkout.compose2

import android.os.Bundle
import androidx.compose.runtime.Composable

val NoOpBundleAction: @Composable (Bundle) -> Unit = { }

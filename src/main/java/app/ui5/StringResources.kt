package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/*
 * String resources read in composition: the composable forms are Compose's stringResource, and the
 * form with an explicit composer reads the same composition locals (the configuration, so that a
 * change of it recomposes the caller, and the context whose resources hold the string).
 */
object StringResources {
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @Composable
    fun getString(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @Composable
    fun resolve(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getString(composer: Composer?, id: Int): String {
        val current = composer!!
        current.consume(LocalConfiguration)
        return current.consume(LocalContext).resources.getString(id)
    }
}

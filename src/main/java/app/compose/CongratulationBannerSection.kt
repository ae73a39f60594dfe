package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.ConfigRepository
import coil.compose.AsyncImage
import com.solvelia.R
import remoteconfig.RemoteConfigManager

/**
 * The empty listing's banner: the congratulation line over the active configuration's banner image;
 * a scheduled listing adds the address line. A tap calls [onClick] (the address picker).
 */
@Composable
fun CongratulationBannerSection(isScheduled: Boolean, config: ConfigRepository, remoteConfig: RemoteConfigManager, onClick: () -> Unit) {
    val url = config.activeConfigBannerImageUrl
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(stringResource(R.string.congratulation))
        if (isScheduled) Text(stringResource(R.string.title_shipping_address))
        if (url.isNotBlank()) AsyncImage(url, null, Modifier.fillMaxWidth())
    }
}

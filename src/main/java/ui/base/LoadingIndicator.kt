package ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/**
 * The progress overlay of the compose screens (BaseComposeFragment draws it over the content):
 * a centred spinner while [isLoading] holds true, nothing otherwise. The flag is collected, so the
 * view model's showProgress/dismissProgress show and hide it.
 */
@Composable
fun LoadingIndicator(isLoading: StateFlow<Boolean>) {
    val loading by isLoading.collectAsState()
    if (loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

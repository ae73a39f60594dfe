package app.alert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-size alert layout: [header] is placed at the given offset, then
 * [body] is drawn with the [dismiss] modifier.
 */
@Composable
fun AlertContent(
    header: @Composable (Modifier) -> Unit,
    horizontalInset: Float,
    edgeFile: Float,
    body: @Composable (Modifier) -> Unit,
    dismiss: Modifier,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the header is offset by horizontalInset and edgeFile, in dp. The body gets the
        // dismiss modifier as is and is drawn later, so it sits on top.
        val contentMod = Modifier
            .offset(x = horizontalInset.dp, y = edgeFile.dp)
        header(contentMod)

        body(dismiss)
    }
}

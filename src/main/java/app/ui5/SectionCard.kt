package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A card around one section of a screen; without a modifier it spans the width. */
@Composable
fun SectionCard(modifier: Modifier? = null, content: @Composable () -> Unit) {
    Card(modifier ?: Modifier.fillMaxWidth()) { content() }
}

/** The text and icon at the top of a screen or dialog; a tap on either runs onClick (e.g. close). */
@Composable
fun ScreenTitleBar(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: Painter) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(text)
        Icon(icon, contentDescription = null)
    }
}

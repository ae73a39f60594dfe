package coachmark

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

private val ScrimColor = Color(0x99000000)
private val CardColor = Color.White
private val LabelColor = Color(0xFF0A7E3E)
private val TitleColor = Color(0xFF333333)
private val TextColor = Color(0xFF4A4A4A)

/**
 * A coach mark over the whole screen: a dimmed scrim, a copy of the highlighted element drawn by
 * [content] at ([offsetX], [offsetY]) from the top-left of the root, and under it a card with a
 * [label] badge, [title], [description] and a [buttonText] button that runs [onButtonClick].
 *
 * [containerModifier] goes on the full-screen box, [overlayModifier] on the scrim and [modifier]
 * on the card (callers use it for the gap between the highlighted element and the card). Back
 * press or a tap on the scrim runs [onDismiss], or [onButtonClick] when no dismiss action is
 * given, so the coach mark always has a way out. [content] receives the modifier of the
 * highlighted copy (a white background so it stands out from the scrim).
 */
@Composable
fun CoachMark(
    containerModifier: Modifier?,
    overlayModifier: Modifier?,
    modifier: Modifier = Modifier,
    offsetX: Dp,
    offsetY: Dp,
    onDismiss: (() -> Unit)?,
    label: String,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    val dismiss = onDismiss ?: onButtonClick
    Popup(
        alignment = Alignment.TopStart,
        onDismissRequest = dismiss,
        properties = PopupProperties(focusable = true, dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        Box((containerModifier ?: Modifier).fillMaxSize()) {
            // The scrim takes taps so nothing underneath reacts while the coach mark shows.
            Box(
                (overlayModifier ?: Modifier)
                    .fillMaxSize()
                    .background(ScrimColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = dismiss,
                    ),
            )
            Column(Modifier.offset(x = offsetX, y = offsetY)) {
                content(Modifier.background(CardColor))
                CoachMarkCard(modifier, label, title, description, buttonText, onButtonClick)
            }
        }
    }
}

@Composable
private fun CoachMarkCard(
    modifier: Modifier,
    label: String,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(CardColor, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        if (label.isNotEmpty()) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(LabelColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
            Spacer(Modifier.height(8.dp))
        }
        Text(text = title, color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(text = description, color = TextColor, fontSize = 14.sp)
        TextButton(onClick = onButtonClick, modifier = Modifier.align(Alignment.End)) {
            Text(text = buttonText, fontWeight = FontWeight.Bold)
        }
    }
}

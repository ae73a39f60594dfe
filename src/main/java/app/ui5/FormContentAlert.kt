/*
 * Draws a rounded banner as a row: a column of texts that takes the spare width, then an optional
 * close mark at its end. The variant picks a pair of colour tokens, a background and an accent for
 * the title and link. A remembered expanded flag decides whether the message shows. Taps only call
 * back or flip that flag; hiding the banner is left to the caller's dismiss.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.design.AlertVariant
import app.ui.text.textComposable
import tokens.ColorToken
import tokens.toColor

/**
 * An alert banner of the forms and checkout sheets: a background and accent colour by variant, an
 * optional bold title, the message, an optional link (hyperLinkName) that runs alertAction, and a
 * close mark that runs dismiss when isDismissible. The message shows while the banner is expanded
 * (from isExpanded) or has no title; with expandVisibilityChange a tap on the title folds it.
 */
@Composable
fun FormContent(
    title: String,
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    formState: AlertVariant = AlertVariant.INFO,
    hyperLinkName: String = "",
    isExpanded: Boolean = false,
    alertAction: () -> Unit = {},
    dismiss: () -> Unit = {},
    isDismissible: Boolean = false,
    expandVisibilityChange: Boolean = false,
) {
    // Each variant maps to a background and accent pair. For example, WARNING gives a SUNSHINE01
    // background with SUNSHINE07 title and link text.
    val (background, accent) = when (formState) {
        AlertVariant.INFO -> ColorToken.SKY01 to ColorToken.SKY08
        AlertVariant.SUCCESS -> ColorToken.FOREST01 to ColorToken.MINT08
        AlertVariant.WARNING -> ColorToken.SUNSHINE01 to ColorToken.SUNSHINE07
        AlertVariant.ERROR -> ColorToken.SCARLET02 to ColorToken.SCARLET07
    }
    // Keyed on isExpanded, so a new value from the caller resets the flag; between such changes
    // only title taps flip it.
    var expanded by remember(isExpanded) { mutableStateOf(isExpanded) }
    Row(
        modifier = modifier
            .background(background.toColor(), RoundedCornerShape(4.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The weight keeps the close mark at its own size at the end, with long text wrapping
        // beside it.
        Column(modifier = Modifier.weight(1f)) {
            if (title.isNotEmpty()) {
                // Only with expandVisibilityChange is the title tappable; without it, expanded
                // stays at isExpanded.
                val titleModifier = if (expandVisibilityChange) {
                    Modifier.fillMaxWidth().clickable { expanded = !expanded }
                } else {
                    Modifier.fillMaxWidth()
                }
                textComposable(
                    text = title,
                    modifier = titleModifier,
                    color = accent.toColor(),
                    fontWeight = FontWeight.Bold,
                )
            }
            // Without a title there is nothing to tap, so the message always shows. For example,
            // an empty title with isExpanded false still shows the message.
            if (expanded || title.isEmpty()) {
                textComposable(text = annotatedString, color = ColorToken.NEUTRAL10.toColor())
            }
            // The link shows whether or not the message is folded.
            if (hyperLinkName.isNotEmpty()) {
                textComposable(
                    text = hyperLinkName,
                    modifier = Modifier.clickable(onClick = alertAction),
                    color = accent.toColor(),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // The close mark only calls dismiss; the banner stays in composition until the caller
        // stops emitting it.
        if (isDismissible) {
            textComposable(
                text = "\u2715",
                modifier = Modifier.padding(start = 8.dp).clickable(onClick = dismiss),
                color = ColorToken.NEUTRAL07.toColor(),
            )
        }
    }
}

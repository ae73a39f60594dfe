/*
 * Builds status cards, single-action dialogs and step-by-step coach pages, along with smaller
 * pieces of the same kind: a button row, a coloured status badge, a step-count header and a
 * point-in-rectangle test. StatusDialog and CoachPage both pass their values into StatusCard.
 * StatusCard fills a fixed-width, theme-coloured Surface with a CartSummaryContent built from
 * those values. CoachPage keeps the index of the shown step in remembered state. From that index
 * it derives the title, paragraph, button labels, skip action and step counter on every
 * recomposition.
 */
@file:JvmName("StatusComponents")

package app.ui5

import dimens.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import app.checkout.theme.AppTheme
import app.design.AlertVariant
import app.alert.CartSummaryContent
import app.alert.CoachContent
import app.alert.CheckoutCallbackAction
import app.ui.text.TextComposables
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import app.settings.modalBackground
import app.settings.iconSuccess
import app.settings.backgroundSuccess
import app.settings.iconWarning
import app.settings.backgroundWarning
import app.settings.iconError
import app.settings.backgroundError
import app.settings.iconDefault
import app.settings.backgroundDefault
import com.solvelia.R

@Composable
fun TitledRow(
    onPrimaryAction: (() -> Unit)?,
    primaryLabel: String?,
    secondaryLabel: String,
    onSecondaryAction: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            vertical = Dimens.buttonRowPadding,
            horizontal = Dimens.buttonRowPadding
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        // The weighted spacer takes all spare width, so the buttons sit at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The filled button is drawn only when both its action and its label are given. Otherwise
        // only the outlined button shows.
        if (onPrimaryAction != null && primaryLabel != null) {
            FilledButton(
                text = primaryLabel,
                onClick = onPrimaryAction
            )
        }

        // This spacer is always present and has smallGap on every side, so it is twice smallGap
        // wide. The outlined button keeps that gap even when the filled button is absent.
        Spacer(modifier = Modifier.padding(all = Dimens.smallGap))

        OutlinedButton(
            text = secondaryLabel,
            onClick = onSecondaryAction
        )
    }
}
@Composable
fun StatusCard(
    modifier: Modifier,
    semanticColor: AlertVariant?,
    statusMessage: String,
    title: String,
    paragraph: String,
    primaryButtonText: String,
    onPrimaryAction: (() -> Unit)?,
    secondaryBtnText: String?,
    secondaryBtnClick: (() -> Unit)?,
    stepButtonText: Int?,
    topIcon: Int?,
) {
    val shape = AppTheme.localShapes.current.navigationModalRadiusBase
    val bgColor = AppTheme.localColors.current.globalColors.modalBackground

    // The card has a fixed width and no elevation. The content object is built and invoked at
    // once. A null onPrimaryAction becomes a no-op, so its outlined button still appears but does
    // nothing when tapped.
    Surface(
        modifier = modifier.width(Dimens.cardWidth),
        shape = shape,
        color = bgColor,
        elevation = 0.dp
    ) {
        // The optional pair (secondary text and click) takes the row's optional filled button; the
        // always-present primary text and action take its outlined one. The step counter shows
        // stepButtonText of topIcon.
        CartSummaryContent(
            onPrimaryAction = secondaryBtnClick,
            primaryLabel = secondaryBtnText,
            secondaryLabel = primaryButtonText,
            onSecondaryAction = onPrimaryAction ?: {},
            tagline = statusMessage,
            badgeModel = semanticColor,
            leadingIconRes = stepButtonText,
            trailingIconRes = topIcon,
            title = title,
            caption = paragraph,
        )()
    }
}
@Composable
fun StatusDialog(
    modifier: Modifier = Modifier,
    semanticColor: AlertVariant?,
    statusMessage: String,
    title: String,
    paragraph: String,
    textPrimaryButton: String,
    onClickPrimaryButton: () -> Unit,
) {
    // This is a single-action card. With no secondary text or click, no step counter and no icon,
    // the only button is the outlined one, carrying textPrimaryButton and onClickPrimaryButton.
    StatusCard(
        modifier = modifier,
        semanticColor = semanticColor,
        statusMessage = statusMessage,
        title = title,
        paragraph = paragraph,
        primaryButtonText = textPrimaryButton,
        onPrimaryAction = onClickPrimaryButton,
        topIcon = null,
        stepButtonText = null,
        secondaryBtnText = null,
        secondaryBtnClick = null
    )
}
@Composable
fun CoachPage(
    modifier: Modifier,
    statusMessage: String,
    coachContent: CoachContent,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    onSkip: () -> Unit,
) {
    // Holds the index of the shown step. It starts at 0 and is kept across recompositions. The
    // same state object is handed to CheckoutCallbackAction below.
    val currentStep = remember { mutableStateOf(0) }
    val current = currentStep.value

    val paragraphs = coachContent.paragraphs
    // True on every step except the last. With 3 paragraphs, indexes 0 and 1 have a next step and
    // index 2 does not.
    val hasNextStep = current < paragraphs.size - 1

    // Both lists are indexed by the step. So paragraphs must not be empty, and titles needs at
    // least as many entries as paragraphs, or these lines throw.
    val title = coachContent.titles[current]
    val paragraph = paragraphs[current]

    // Entry 0 labels the button while steps remain, and entry 1 labels it on the last step. A
    // missing entry yields an empty label instead of an exception.
    val primaryButtonText = coachContent.textsStepsButton.getOrNull(
        if (hasNextStep) 0 else 1
    ) ?: ""
    // On the last step both the skip label and its click become null, so the card drops its
    // optional filled button.
    val skipButtonText = if (hasNextStep) coachContent.textSkipButton else null

    // Keyed on hasNextStep, so the action built on the last step receives hasNextStep = false
    // along with the current callbacks.
    val onNextClick = remember(hasNextStep, onNext, onFinish) {
        // The action's invoke returns Unit (it is a raw Function0), so it serves as the click.
        @Suppress("UNCHECKED_CAST")
        (CheckoutCallbackAction(hasNextStep, onNext, onFinish, currentStep) as () -> Unit)
    }

    // Chỉ hiển thị số bước khi cần
    val shouldShowSteps = paragraphs.size != 1

    // The counter is one-based: with 4 paragraphs on index 2, the values passed are 3 and 4. A
    // single-paragraph page passes null for both, so it shows no counter.
    val currentStepText = if (shouldShowSteps) current + 1 else null
    val totalStepText = if (shouldShowSteps) paragraphs.size else null

    // Coach pages always use INFO styling. The per-step values feed the same slots that
    // StatusDialog leaves null.
    StatusCard(
        modifier = modifier,
        semanticColor = AlertVariant.INFO,
        statusMessage = statusMessage,
        title = title,
        paragraph = paragraph,
        primaryButtonText = primaryButtonText,
        onPrimaryAction = onNextClick,
        stepButtonText = currentStepText,
        secondaryBtnText = skipButtonText,
        secondaryBtnClick = if (hasNextStep) onSkip else null,
        topIcon = totalStepText
    )
}
@Composable
fun ProgressHeader(
    statusMessage: String,
    semanticColor: AlertVariant?,
    currentStepText: Int?,
    totalStepText: Int?,
) {
    Row(
        modifier = Modifier.padding(
            bottom = Dimens.itemPadding
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){

        // The badge is shown only when a status is given. An alpha of 0 keeps its background at
        // full strength.
        if (semanticColor != null) {
            StatusBadge(
                statusMessage = statusMessage,
                topIcon = null,
                semanticColor = semanticColor,
                alpha = 0f
            )
        }

        // Pushes the counter to the row's end, whether or not the badge is shown.
        Spacer(modifier = Modifier.weight(1f))

        // The counter appears only when both numbers are given. It is drawn as three separate
        // texts with no spacing between them: the current number, the localized step word, then
        // the total.
        if (currentStepText != null && totalStepText != null) {
            val fontSet = AppTheme.localTypography.current

            TextComposables.styledTextComposable(
                text = currentStepText.toString(),
                style = fontSet.bodySMRegular
            )
            TextComposables.styledTextComposable(
                text = StringResources.getString(R.string.coach_tab_screen__step_text),
                style = fontSet.bodySMRegular
            )
            TextComposables.styledTextComposable(
                text = totalStepText.toString(),
                style = fontSet.bodySMRegular
            )
        }

    }
}
/**
 * Both bounds are inclusive, so a point on the right or bottom edge counts as inside. For example,
 * Rect(0f, 0f, 10f, 10f) contains (10f, 10f).
 */
fun Rect.contains(x: Float, y: Float): Boolean {
    return x in this.left..this.right && y in this.top..this.bottom
}

/**
 * The small status label above a card's title: the message in the status's colour on its subtle
 * background, after the optional icon. [alpha] is how much the background fades (0 keeps it whole).
 */
@Composable
fun StatusBadge(
    statusMessage: String,
    topIcon: Int?,
    semanticColor: AlertVariant,
    alpha: Float,
) {
    val globalColors = AppTheme.localColors.current.globalColors
    // In each pair, the first colour tints the icon and text and the second fills the badge
    // background.
    val (content, container) = when (semanticColor) {
        AlertVariant.SUCCESS -> globalColors.iconSuccess to globalColors.backgroundSuccess
        AlertVariant.WARNING -> globalColors.iconWarning to globalColors.backgroundWarning
        AlertVariant.ERROR -> globalColors.iconError to globalColors.backgroundError
        AlertVariant.INFO -> globalColors.iconDefault to globalColors.backgroundDefault
    }
    // The background keeps the container colour's own alpha scaled by 1 - alpha. On an opaque
    // colour, alpha 0.25 gives 0.75, and alpha 1 makes it fully transparent.
    Row(
        modifier = Modifier
            .background(container.copy(alpha = container.alpha * (1f - alpha)), RoundedCornerShape(Dimens.smallGap))
            .padding(horizontal = Dimens.smallGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (topIcon != null) {
            // The icon is decorative, so it has no content description, and it is tinted in the
            // text colour. The spacer after it is added only when the icon is drawn.
            androidx.compose.material.Icon(
                painter = androidx.compose.ui.res.painterResource(topIcon),
                contentDescription = null,
                tint = content,
            )
            Spacer(modifier = Modifier.width(Dimens.smallGap))
        }
        Text(text = statusMessage, color = content, style = AppTheme.localTypography.current.captionMDBold)
    }
}

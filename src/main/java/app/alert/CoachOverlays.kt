/*
 * Shows anchored overlays inside a dialog. showCoachMark and showSuccessCoachMark each put their
 * button body into showResponsiveOverlay, which chooses a vertical offset relative to the anchor
 * and then calls showPopup. showPopup opens PopupHost.PopupContent and lays out the header and
 * body through BaseFeatureBinding. The remembered width and height states are handed to
 * AlertIndicatorLambda. Because showResponsiveOverlay reads heightState during composition, any
 * write to that state recomposes it and recomputes the offset.
 */
package app.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.status.StatusType
import dimens.Dimens
import app.ui5.PopupHost

@Composable
fun showPopup(
    modifier: Modifier = Modifier,
    alignmentX: Float = 0f,
    alignmentY: Float = 0f,
    onDismiss: () -> Unit,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Back press dismisses through onDismiss but taps outside do not. usePlatformDefaultWidth =
    // false drops the platform's default dialog width so the content sets its own size.
    PopupHost.PopupContent(
        onDismiss,
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false
        )
    ) {
        // Header and body get the same modifier and the same anchor coordinates.
        BaseFeatureBinding(
            headerContent = headerContent,
            alignmentX = alignmentX,
            alignmentY = alignmentY,
            content = content,
            modifier = modifier
        )
    }
}

@Composable
fun showCoachMark(
    containerModifier: Modifier = Modifier,
    overlayModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    alignmentX: Float = 0f,
    alignmentY: Float = 0f,
    onDismiss: () -> Unit = {},
    statusType: StatusType = StatusType.INFO,
    statusMessage: String,
    coachContent: CoachContent,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    onSkip: () -> Unit,
    maskContent: @Composable () -> Unit
) {
    // The mask goes in the header slot, and the step controls (next, finish, skip) go in the body.
    showResponsiveOverlay(
        modifier = modifier,
        alignmentX = alignmentX,
        alignmentY = alignmentY,
        onDismiss = onDismiss,
        headerContent = maskContent,
        content = {
            CartPopupButtonAction(
                statusMessage,
                coachContent,
                onNext,
                onFinish,
                onSkip
            )
        }
    )
}

@Composable
fun showSuccessCoachMark(
    containerModifier: Modifier = Modifier,
    overlayModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    alignmentX: Float = 0f,
    alignmentY: Float = 0f,
    onDismiss: () -> Unit = {},
    statusMessage: String,
    title: String,
    paragraph: String,
    textPrimaryButton: String,
    onClickPrimaryButton: () -> Unit,
    maskContent: @Composable () -> Unit
) {
    // The layout is the same as showCoachMark, but the body uses the single-button overload of
    // CartPopupButtonAction.
    showResponsiveOverlay(
        modifier = modifier,
        alignmentX = alignmentX,
        alignmentY = alignmentY,
        onDismiss = onDismiss,
        headerContent = maskContent,
        content = {
            CartPopupButtonAction(
                statusMessage,
                title,
                paragraph,
                textPrimaryButton,
                onClickPrimaryButton
            )
        }
    )
}

@Composable
fun showResponsiveOverlay(
    modifier: Modifier = Modifier,
    alignmentX: Float,
    alignmentY: Float,
    onDismiss: () -> Unit,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Half the screen height and half the screen width in dp. The height half is the line that
    // decides above-or-below placement, and the width half is passed on unchanged.
    val screenHeightDp = configuration.screenHeightDp / 2f
    val screenWidthDp = configuration.screenWidthDp / 2f
    val density = LocalDensity.current

    // By default the content starts one spacing below the anchor's y.
    var measuredYOffset = alignmentY + Dimens.spacing
    // Both sizes start at Dimens.defaultSize and are remembered, so a value stored in them later
    // survives recomposition.
    val heightState = remember { mutableStateOf(Dp(Dimens.defaultSize)) }
    val widthState = remember { mutableStateOf(Dp(Dimens.defaultSize)) }

    // In the lower half of the screen the content is placed above the anchor.
    if (screenHeightDp < alignmentY) {
        // For example, on an 800dp-high screen the midpoint is 400. An anchor at y=500 with a
        // stored height of 120 gives 500 - 120 - spacing, which places the content's bottom one
        // spacing above the anchor.
        measuredYOffset = alignmentY - heightState.value.value - Dimens.spacing
    }
    showPopup(
        modifier = modifier,
        alignmentX = alignmentX,
        alignmentY = alignmentY,
        onDismiss = onDismiss,
        headerContent = headerContent
    ) {
        // measuredYOffset is fixed for this composition, so it uses whatever height was stored
        // before this pass.
        AlertIndicatorLambda(
            content = content,
            modifier = modifier,
            screenWidthDp = screenWidthDp,
            measuredYOffset = measuredYOffset,
            density = density,
            widthState = widthState,
            heightState = heightState
        )
    }
}

/*
 * Lays out one coach panel as a fixed-width column on the theme's base background. An icon button
 * row comes first when data is present, then the step message with its skip and next actions. The
 * data string both decides whether the icon button appears and is passed to it. The content slot
 * is wrapped in a new lambda before it is handed to InputDialogs.
 */
package app.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui5.InputDialogs
import app.ui4.CartClickListener
import app.checkout.theme.AppTheme

@Composable
fun CoachScreen(
    data: String?,
    takeActionState: CartClickListener,
    isAboutDialogVisible: Boolean,

    dismissDialog: () -> Unit,

    appDialogTitle: String,
    appDialogDescription: String,

    isDialogDismissable: Boolean,

    skipButtonText: String,
    nextButtonText: String,

    displayNextTutorialStep: () -> Unit,
    dismissTutorial: () -> Unit,

    feedbackListener: String,

    content: @Composable () -> Unit
) {
  Column(
      modifier = Modifier
          .width(AppTheme.localSpacing.current.coachWidth)
          .background(AppTheme.localColors.current.backgroundBase, RectangleShape),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // When data is null no icon button is composed, so the message text becomes the column's first
    // child.
    if (data != null) {
      InputDialogs.showIconButton(
          takeActionState,
          isAboutDialogVisible,
          data,
          dismissDialog
      )
    }

    // Arguments are passed by position, so swapping the two text parameters or the two callbacks
    // would still compile but would swap labels or actions.
    InputDialogs.showMessageText(
        appDialogTitle,
        appDialogDescription,
        isDialogDismissable,
        skipButtonText,
        nextButtonText,
        { content() },
        displayNextTutorialStep,
        dismissTutorial
    )
  }
}

/*
 * Draws a drawable looked up by name inside a box with the given background, sized to the icon
 * container, and wraps it in an AppButton. The drawable id is resolved on every composition. The
 * id, click handler, size and badge colour go to BadgedBoxLambda, while the text, colours, font
 * size and text style go to BadgedBoxCountLambda, which fills the button's text slot.
 */
package app.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.badge.BadgedBoxCountLambda
import app.ui.badge.BadgedBoxLambda
import components.AppButton
import dimens.Dimens
import styles.SettingsItem

@Suppress("FunctionName", "FunctionNaming", "detekt:LongParameterList")
@Composable
public fun ResourceImageContent(
  fontSize: Long,
  text: String? = null,
  containerColor: Color?,
  background: Color?,
  contentColor: Color?,
  drawableName: String?,
  badgeColor: Color? = null,
  onClick: () -> Unit,
  context: Context?,
  textStyle: SettingsItem,
  size: Int,
) {
  // 0 when there is no context or no drawable name
  val resId =  if (context != null && !drawableName.isNullOrEmpty()) {
          // getIdentifier also returns 0 when the package has no drawable of that name, so 0
          // stands for every missing case.
          context.resources.getIdentifier(
            drawableName,
            "drawable",
            context.packageName
          )} else {
          0
        }
  Box(
    modifier = androidx.compose.foundation.layout.SizeKt.m(
        androidx.compose.foundation.layout.PaddingKt.l(Modifier, 0)
          .background(background ?: Color.f, androidx.compose.foundation.shape.RoundedCornerShapeKt.a),
        Dimens.iconContainerSize
      ), contentAlignment = Alignment.e
    ) {

      AppButton(
        text = { BadgedBoxCountLambda(text, contentColor, containerColor, fontSize, textStyle) },
        modifier = null
      ) {
        // The resolved id, 0 included, is handed on unchecked together with the click handler.
        BadgedBoxLambda(resId, onClick, size, badgeColor)
      }
    }

}

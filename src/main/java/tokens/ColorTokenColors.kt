package tokens

import androidx.compose.ui.graphics.Color

/** The token's colour, for Compose parameters that take a Color (text colours, tints, backgrounds). */
fun ColorToken.toColor(): Color = color

/** The same, as the sheets call it with the token as argument. */
fun colorOf(token: ColorToken): Color = token.color

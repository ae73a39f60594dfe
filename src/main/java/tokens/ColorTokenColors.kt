package tokens

import androidx.compose.ui.graphics.Color

/** The token's colour, for Compose parameters that take a Color (text colours, tints, backgrounds). */
fun ColorToken.toColor(): Color = color

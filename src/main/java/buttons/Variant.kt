package buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's button sizes, each with the smallest height a button of that size takes. */
enum class Variant(val minHeight: Dp) {
    SMALL(32.dp),
}

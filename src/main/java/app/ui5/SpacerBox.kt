package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a thin colored spacer line.
 */
@Composable
fun ColoredSpacer(
    modifier: Modifier,
    width: Dp,
    color: Color,
) {
    // A zero width draws a line of one physical pixel.
    val thickness =
        if (width.equals(other = 0.dp)) {
            // One dp divided by the density is the dp length of one pixel. For example, density
            // 2.5 gives 0.4dp, which height() turns back into 1px.
            1.dp / LocalDensity.current.density
        } else {
            width
        }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
            .background(color = color, shape = RectangleShape),
    )
}

/**
 * Draws a colored box with explicit height.
 */
@Composable
fun SizedColoredBox(
    modifier: Modifier,
    width: Dp,
    color: Color,
) {
    // The canvas height and the drawn rectangle's height both come from width, and the rectangle
    // spans the full measured width.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(width),
        onDraw = {
            drawRect(
                color = color,
                size = Size(size.width, width.toPx()),
            )
        },
    )
}

/**
 * Serializes visitor IDs as `cid` context data. Each entry with an ID type contributes
 * `<type>.id` (the ID) and `<type>.as` (its state).
 */
fun buildVisitorIdContext(visitorIds: List<Map<String, Any?>>?): String? {
    // A null list gives null. An empty list still returns a string holding an empty cid map.
    if (visitorIds == null) return null

    val idMap = HashMap<String, String>()
    for (idEntry in visitorIds) {
        // Entries without an ID type are skipped. A later entry with the same type overwrites both
        // keys of an earlier one.
        val idType = f8.t_2.i("ID_TYPE", null, idEntry) ?: continue
        idMap["$idType.id"] =
            f8.t_2.i("ID", null, idEntry)
        idMap["$idType.as"] =
            f8.t_2.h(idEntry, "STATE", 0).toString()
    }

    val fields: MutableMap<String, Any> = HashMap()
    fields["cid"] = R3.j_2.e(idMap)
    // 2048 only presizes the buffer and does not limit the output length.
    val sb = StringBuilder(2048)
    R3.j_2.d(fields, sb)
    return sb.toString()
}

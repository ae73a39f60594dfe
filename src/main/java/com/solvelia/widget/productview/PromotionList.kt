/*
 * Draws a list of promotions as small bold Compose text chips, in a row or a column depending on
 * the orientation given. PromotionList filters the incoming list and hands each remaining
 * promotion to PromotionTag, which resolves the promotion's colours and draws it.
 */
package com.solvelia.widget.productview

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelia.ui.productdescription.PromotionModel

/**
 * The card's promotion tags, laid out in the card's [orientation]: each promotion with a display
 * name as a bold tag in its own colours (the defaults that [ProductView.applyPromotionTags] uses
 * when a colour is missing).
 */
@Composable
fun PromotionList(orientation: Orientation, promotions: List<PromotionModel?>?) {
    // A null list, null entries and promotions with a null or empty display name are all dropped.
    // For example, an input of [null, a promotion with an empty name, a promotion named "Sale"]
    // draws one chip.
    val tags = promotions.orEmpty().filterNotNull().filter { !it.displayName.isNullOrEmpty() }
    // The same chip content goes into either container, so both orientations show identical chips
    // with the same 4 dp gap.
    val content: @Composable () -> Unit = { tags.forEach { PromotionTag(it) } }
    if (orientation == Orientation.Horizontal) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { content() }
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) { content() }
    }
}

@Composable
private fun PromotionTag(promotion: PromotionModel) {
    // A null or empty colour falls back to the fixed dark background and light text shown here. A
    // non-empty value that android.graphics.Color.parseColor cannot read makes it throw instead of
    // falling back.
    val background = promotion.bgColor.let { if (it.isNullOrEmpty()) "#1D1D1D" else it }
    val textColor = promotion.textColor.let { if (it.isNullOrEmpty()) "#FEFEFF" else it }
    Text(
        text = promotion.displayName.orEmpty(),
        color = Color(android.graphics.Color.parseColor(textColor)),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .background(Color(android.graphics.Color.parseColor(background)), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

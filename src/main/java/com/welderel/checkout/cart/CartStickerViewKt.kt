/*
 * Renders a cart item's stickers as small rounded badges in a wrapping flow row with 4dp gaps in
 * both directions. A sticker whose id is "puntospesos" becomes a split badge: the text before the
 * first "+", a points icon, then "+" and the trimmed text after it. Every other sticker has its
 * text scanned for <b>...</b> segments, which are drawn bold inside one annotated string. Both
 * kinds take their background and text colours from the sticker's colour strings through
 * toColorOrDefault, with Color.White passed as the fallback for text.
 */
package com.welderel.checkout.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.toColorOrDefault
import com.welderel.checkout.payment.ui.compose.common.CustomFlowRow
import core.mobile.cart.model.BadgeType
import core.mobile.common.Sticker
import theme.AppTheme
import theme.localTypography

@Composable
fun CartStickerView(stickers: List<Sticker>) {
    CustomFlowRow(
        modifier = Modifier.wrapContentWidth(),
        verticalGap = dp_4,
        horizontalGap = dp_4
    ) {
        stickers.forEach { sticker ->
            if (sticker.id == "puntospesos") {
                // split returns every piece, but only the first two are shown. For example, "100 +
                // 50 + 5" displays "100 " and "+50", and the rest is dropped. With no "+" the list
                // has one element, so the second text is just "+".
                val annotatedString = sticker.badgeText.split("+")
                Row(
                    modifier = Modifier.wrapContentWidth()
                        .height(dp_20)
                        .background(sticker.badgeBgColor.toColorOrDefault(), RoundedCornerShape(dp_4))
                        .padding(horizontal = dp_8, vertical = dp_2),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This branch sizes its text from badgeTextSize in sp. The other branch
                    // ignores that field and uses the theme typography instead.
                    Text(
                        annotatedString.getOrNull(0) ?: "",
                        color = sticker.badgeTextColor.toColorOrDefault(Color.White),
                        fontSize = TextUnit(sticker.badgeTextSize, TextUnitType.Sp),
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_white_cmr_puntos),
                        contentDescription = "", modifier = Modifier
                    )
                    Spacer(modifier = Modifier.width(dp_2))
                    Text(
                        "+${annotatedString.getOrNull(1)?.trim() ?: ""}",
                        color = sticker.badgeTextColor.toColorOrDefault(Color.White),
                        fontSize = TextUnit(sticker.badgeTextSize, TextUnitType.Sp),
                        fontWeight = FontWeight.Bold
                    )
                }
            } else {
                // Segments wrapped in <b>...</b> are rendered bold, the rest as plain text
                val badgeText = buildAnnotatedString {
                    // lastIndex marks the end of the last consumed match, so plain text lying
                    // between bold segments is appended before each one.
                    var lastIndex = 0
                    // The lazy (.*?) stops at the nearest closing tag, so "a <b>x</b> b <b>y</b>"
                    // gives two bold spans rather than one covering both. An opening tag with no
                    // closing tag stays as literal text, and since "." does not match line breaks,
                    // a bold span that crosses a newline also stays literal.
                    Regex("<b>(.*?)</b>").findAll(sticker.badgeText).forEach { result ->
                        if (lastIndex < result.range.first) {
                            append(sticker.badgeText.substring(lastIndex, result.range.first))
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(result.groupValues[1])
                        }
                        // range.last is inclusive, hence +1 to step past "</b>". For "Hola
                        // <b>puntitos</b>" the match spans 5..19, so "Hola " is appended, then
                        // bold "puntitos", and lastIndex becomes 20, the full length, leaving
                        // nothing to append after the loop.
                        lastIndex = result.range.last + 1
                    }
                    // This appends the text after the final tag, or the whole string unchanged
                    // when it has no tags.
                    if (lastIndex < sticker.badgeText.length) {
                        append(sticker.badgeText.substring(lastIndex))
                    }
                }
                // A fixed 20dp height with 1dp vertical padding leaves little room, so a larger
                // typography style could clip the text.
                Text(
                    text = badgeText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(dp_20)
                        .background(sticker.badgeBgColor.toColorOrDefault(), RoundedCornerShape(dp_4))
                        .padding(horizontal = dp_8, vertical = dp_1),
                    color = sticker.badgeTextColor.toColorOrDefault(Color.White),
                    style = localTypography.current.bodySMRegular
                )
            }
        }
    }
}

/**
 * The preview sticker's id is "1", so it exercises only the bold-markup branch, not the points
 * badge.
 */
@Composable
@Preview
private fun ShowCartStickerView() {
    AppTheme {
        CartStickerView(
            listOf(
                Sticker(
                    id = "1",
                    type = BadgeType.NONE,
                    badgeTextColor = "#FFFFFF",
                    badgeBgColor = "#FF0000",
                    badgeText = "Hola <b>puntitos</b>",
                    badgeTextSize = 15f
                )
            )
        )
    }

}

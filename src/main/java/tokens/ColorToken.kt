package tokens

import androidx.compose.ui.graphics.Color

/**
 * The design system's colour tokens: a family (neutral greys, stone, sand, sky, scarlet, mint, lime,
 * mist, petroleum, sunshine, ...) and a step from 01 (lightest) to 10 (darkest), each with its ARGB
 * value.
 */
enum class ColorToken(val argb: Long) {
    ABSOLUTE_BLACK(0xFF000000),
    ABSOLUTE_WHITE(0xFFFFFFFF),
    BLUEBERRY09(0xFF17204F),
    FOREST01(0xFFF0FAF3),
    GREEN_WELDEREL(0xFF2E8540),
    LIME01(0xFFF7FBEF),
    LIME02(0xFFE3F1C8),
    LIME06(0xFF94C631),
    LIME09(0xFF3D5214),
    MINT02(0xFFCAF0E6),
    MINT03(0xFFA4E5D4),
    MINT06(0xFF38C09E),
    MINT07(0xFF2D9A7F),
    MINT08(0xFF227560),
    MINT09(0xFF174F41),
    MIST01(0xFFF3F5F7),
    MIST03(0xFFBAC4CF),
    MIST04(0xFF9DACBB),
    MIST05(0xFF8194A7),
    MIST06(0xFF657C92),
    NEUTRAL01(0xFFF5F5F5),
    NEUTRAL02(0xFFDDDDDD),
    NEUTRAL03(0xFFC4C4C4),
    NEUTRAL04(0xFFACACAC),
    NEUTRAL05(0xFF949494),
    NEUTRAL06(0xFF7C7C7C),
    NEUTRAL07(0xFF636363),
    NEUTRAL08(0xFF4B4B4B),
    NEUTRAL09(0xFF333333),
    NEUTRAL10(0xFF1B1B1B),
    PETROLEUM01(0xFFEFF9FB),
    PETROLEUM02(0xFFC8EAF1),
    PETROLEUM06(0xFF31ADC6),
    PETROLEUM07(0xFF288B9F),
    PETROLEUM08(0xFF1E6978),
    PETROLEUM09(0xFF144752),
    PETROLEUM10(0xFF0B252B),
    SAND02(0xFFE9E0D1),
    SAND06(0xFFA78750),
    SAND10(0xFF241D11),
    SCARLET02(0xFFF6C4C3),
    SCARLET03(0xFFF09B98),
    SCARLET06(0xFFD8251F),
    SCARLET07(0xFFAE1E19),
    SCARLET08(0xFF841713),
    SCARLET10(0xFF2F0807),
    SKY01(0xFFEEF6FC),
    SKY02(0xFFC4E1F5),
    SKY06(0xFF258AD2),
    SKY07(0xFF1E6FA9),
    SKY08(0xFF175480),
    SKY09(0xFF0F3957),
    SKY10(0xFF081E2E),
    STONE01(0xFFF6F5F4),
    STONE02(0xFFDFDDDA),
    STONE04(0xFFB3ACA5),
    STONE05(0xFF9C948B),
    STONE06(0xFF867C72),
    STONE10(0xFF1D1B19),
    SUNSHINE01(0xFFFEFBEB),
    SUNSHINE06(0xFFF1C206),
    SUNSHINE07(0xFFC29C05);

    /** The token's colour. */
    val color: Color get() = Color(argb.toInt())
}

/** The packed colour value (Color.value) of each token, as the palettes store colours. */
object ValueMapper {
    @JvmStatic
    fun getColorValue(token: ColorToken): Long = token.color.value.toLong()
}

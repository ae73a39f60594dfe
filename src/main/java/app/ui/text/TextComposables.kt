/*
 * Wraps Material Text so screens get a theme-derived default colour, and turns an HTTP status plus
 * a server error code into a Spanish message for display. The AnnotatedString and styled String
 * variants pass every parameter straight to Text, while the plain String variant hands off to a
 * package-level textComposable. The error mapper is an ordinary function with no Compose
 * dependency, so it can be called outside composition. The object also holds a late-initialised
 * coroutine scope shared by all callers.
 */
package app.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier
import app.checkout.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * As an object, its members belong to one shared instance, so scope is process-wide state rather
 * than per screen.
 */
object TextComposables {
    /**
     * Must be assigned before its first read, because reading it earlier throws
     * UninitializedPropertyAccessException. Assigning it again replaces it for every caller.
     */
    lateinit var scope: CoroutineScope

    /**
     * The default colour is read from AppTheme.localColors.current during composition, so it
     * follows whichever theme is provided above the caller. The ULong form of neutralN10 is
     * wrapped directly as a Color.
     */
    @Composable
    fun textComposable(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color(AppTheme.localColors.current.globalColors.neutralN10.toULong()),
        fontSize: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        inlineContent: Map<String, InlineTextContent> = emptyMap(),
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
    ) {
        // Explicit arguments take precedence over the matching fields of style, and those left
        // Unspecified or null fall back to style. For example, a style with 18.sp and fontSize
        // left Unspecified renders at 18.sp. The theme colour default still overrides the colour
        // in style unless the caller passes Color.Unspecified.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style,
        )
    }


    /** The String form that most screens call: the top-level textComposable with the same overrides. */
    @Composable
    fun textComposable(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current,
    ) {
        // The call is fully qualified because an unqualified textComposable with these String
        // arguments would resolve to this member and recurse without end. Colour defaults to
        // Color.Unspecified here rather than the theme colour, so the choice of colour is left to
        // the callee.
        app.ui.text.textComposable(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style,
        )
    }

    /**
     * Plain String variant. It takes no inlineContent, but adds fontWeight, the text decoration
     * and the alignment. Any of these left null is passed through as null.
     */
    @Composable
    fun styledTextComposable(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color(AppTheme.localColors.current.globalColors.neutralN10.toULong()),
        fontSize: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
    ) {
        // The same precedence applies here: a textAlign or textDecoration left null defers to
        // style. So a style carrying TextAlign.Center still centres the text when no textAlign is
        // passed.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }


    /**
     * Map Server error message to a human readable message.
     *
     * @param statusCode Request status code
     * @param errorMessage Server error message
     */
    fun localizedErrorMessage(
        statusCode: Int,
        errorMessage: String?,
    ): String = when (statusCode) {
        in 400..499 -> {
            // This branch is only reached for statuses 400 to 499 inclusive, so a status such as
            // 500 returns the generic apology whatever errorMessage holds. Codes match as exact
            // strings, so "13" falls to else, and so does a null errorMessage. For example, 404
            // with "013" yields "Ventana no encontrada", while 500 with "013" yields "Perdón, algo
            // salió mal".
            when (errorMessage) {
                "001" -> "Un código de error específico interno"
                "002" -> "Ya existe un servicio de servicio con este id"
                "003" -> "El ID de servicio especificado en la solicitud y en el cuerpo no coincide"
                "004" -> "Inentregable: no se pueden obtener las coordenadas de la dirección de envío"
                "005" -> "No se puede entregar: el carrito no tiene elementos de línea"
                "006" -> "Inentregable: no hay servicio disponible para las coordenadas proporcionadas"
                "007" -> "Algunos productos no son entregados por este tipo de servicio"
                "008" -> "Algunos productos no se pueden entregar para las coordenadas dadas"
                "009" -> "Algunos productos no están disponibles"
                "010" -> "El servicio de entrega no está disponible"
                "011" -> "La dirección del centro de picking no está bien formada"
                "012" -> "Incapaz de obtener ventanas para un centro de picking"
                "013" -> "Ventana no encontrada"
                "014" -> "Algunos productos ya están entregados"
                "015" -> "No se puede actualizar el carrito"

                else -> "Perdón, algo salió mal"
            }
        }
        else -> "Perdón, algo salió mal"
    }
}

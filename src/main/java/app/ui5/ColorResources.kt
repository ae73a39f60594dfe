package app.ui5

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/*
 * Colour resources: the composable forms are Compose's colorResource; the forms with an explicit
 * composer (called from Java) read the context from the composition and give the colour as the
 * packed value that Compose's Color holds; getColorStateList is AppCompat's lookup.
 */
object ColorResources {
    @Composable
    fun colorResource(id: Int): Color = androidx.compose.ui.res.colorResource(id)

    @Composable
    fun colorResourceHex(id: Int): Color = androidx.compose.ui.res.colorResource(id)

    @Composable
    fun color(id: Int): Color = androidx.compose.ui.res.colorResource(id)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun get(composer: Composer?, id: Int): Long {
        val context = composer!!.consume(LocalContext)
        return Color(context.resources.getColor(id, context.theme)).value.toLong()
    }

    @JvmStatic
    fun colorOf(composer: Composer?, id: Int): Long = get(composer, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = AppCompatResources.getColorStateList(context, id)
}

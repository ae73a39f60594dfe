/*
 * Loads Lato font resources with ResourcesCompat.getFont and caches each Typeface in one static
 * map keyed by its resource id, so repeated calls for a font reuse the first load. Every getter
 * runs the same lookup, and on a miss it loads, stores and returns the typeface.
 */
package com.welderel.base.views

import android.content.Context
import android.graphics.Typeface
import com.welderel.base.AppResources
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

class TypeFaceHelper {
    companion object {
        /**
         * Hashtable locks each get and put, but the lookup and the store are separate calls, so
         * two threads can both load one font, and the later store simply replaces the earlier one.
         */
        private val fontCache = Hashtable<Int, Typeface>()
        fun getLatoBold(context: Context): Typeface? {
            val key = AppResources.font.lato_bold
            // The return inside run exits the whole function with the new typeface, so the elvis
            // result is used only on a cache hit.
            return fontCache[key] ?: run {
                // Later calls reuse this typeface whatever context they pass.
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }

        fun getLatoExtraBold(context: Context): Typeface? {
            val key = AppResources.font.lato_extrabold
            return fontCache[key] ?: run {
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }

        fun getLatoItalic(context: Context): Typeface? {
            val key = AppResources.font.lato_italic
            return fontCache[key] ?: run {
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }

        fun getLatoLight(context: Context): Typeface? {
            val key = AppResources.font.lato_light
            return fontCache[key] ?: run {
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }

        fun getLatoRegular(context: Context): Typeface? {
            val key = AppResources.font.lato_regular
            return fontCache[key] ?: run {
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }

        fun getLatoSemiBold(context: Context): Typeface? {
            val key = AppResources.font.lato_semibold
            return fontCache[key] ?: run {
                val typeFace = ResourcesCompat.getFont(context, key)
                fontCache[key] = typeFace
                return typeFace
            }
        }
    }
}

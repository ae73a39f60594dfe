package fonts

import android.graphics.Typeface

/**
 * Typefaces loaded from font resources, keyed by font resource id and shared by every view of the
 * process, so each font file is read once.
 */
object FontCache {
    val cache: MutableMap<Int, Typeface?> = HashMap()
}

package app.config3

import android.content.Context


/**
 * Each instance once served several interfaces; `kind` picks the role. The roles are library internals
 * (measurement flags, Rx error logging, font typefaces, SDK cache paths) and stand in ConfigFlagsLibraryRoles.kt, out of the build.
 * Instances are only told apart by `kind`.
 */
open class ConfigFlags {
   val kind: Int

   constructor(kind: Int) {
      this.kind = kind
   }

   /**
    * The context is not read. `kind` 2 matches no branch in `get()`, so it falls through to the
    * `else` flag.
    */
   constructor(context: Context) {
      kind = 2
   }

}

package app.belronex

// Shared callback holder: kind selects how the captured target is used by each callback (the error-state
// convertors, the seller-delete result, the web view file chooser result and the guest-continue install id
// stand in CallbackDispatcherOtherRoles.kt).
class CallbackDispatcher(
   private val target: Any,
   private val kind: Int,
) : io.reactivex.functions.Consumer<Any?> {

   /**
    * Ignores kind: target must be a one-argument function for every kind.
    */
   @Suppress("UNCHECKED_CAST")
   override fun accept(o: Any?) {
      // every consumer variant forwards the value to its captured function
      (target as (Any?) -> Any?).invoke(o)
   }

}

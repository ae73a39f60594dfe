package app.belronex

import analytics2.ExpressActionEvent
import com.solvelia.ui.welcome.WelcomeActivity

// Shared callback holder: kind selects how the captured target is used by each callback (the error-state
// convertors, the seller-delete result, the web view file chooser result stand in CallbackDispatcherOtherRoles.kt;
// kind 20 is the welcome screen's guest-continue installation id).
class CallbackDispatcher(
   private val target: Any,
   private val kind: Int,
) : io.reactivex.functions.Consumer<Any?>, com.google.android.gms.tasks.OnCompleteListener<String> {

   /**
    * Ignores kind: target must be a one-argument function for every kind.
    */
   @Suppress("UNCHECKED_CAST")
   override fun accept(o: Any?) {
      // every consumer variant forwards the value to its captured function
      (target as (Any?) -> Any?).invoke(o)
   }

   override fun onComplete(task: com.google.android.gms.tasks.Task<String>) {
      val activity = target as WelcomeActivity
      if (task.isSuccessful) {
         val installationId: String = task.result
         val eventTracker = activity.eventTracker
         val carouselAdapter = activity.carouselAdapter
         // Title is "" when there is no adapter, the position is out of range or the item has no
         // title; a missing viewPager counts as position 0.
         val carousalTittle = if (carouselAdapter != null) {
            val position = (activity.mViewDataBinding as bindings.ActivityWelcomeBinding?)?.viewPager?.currentItem ?: 0
            val model = if (position >= 0 && position < carouselAdapter.items!!.size) {
               carouselAdapter.items!![position]
            } else {
               null
            }
            model?.carousalTittle ?: ""
         } else {
            ""
         }
         eventTracker.track(
            ExpressActionEvent("click", "onboarding", carousalTittle, "continuar como invitado", installationId)
         )
         // Returning here skips task.exception.
         return
      }
      task.exception
   }
}

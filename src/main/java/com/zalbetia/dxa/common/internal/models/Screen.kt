/*
 * Holds one screen record of a session, linked into a tree by a nullable parent id and a mutable
 * children list, with mutable fields for lifecycle event, orientation, timing and upload state.
 */
package com.zalbetia.dxa.common.internal.models

import androidx.lifecycle.Lifecycle
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.enums.ScreenType

private const val MAIN_COMPOSABLE_ID = 11111L

data class Screen constructor(
    val id: Long = 0L,
    val sessionId:String = "",
    val name: String = "",
    val type: ScreenType = ScreenType.UNDEFINED,
    val hasParentFragment: Boolean = false,
    val parent: Long? = null,
    val wasParent: Boolean = false,
    var postSamplingFlag: Int? = null,
    var uploading: Boolean = false,
    val children: MutableList<Screen> = mutableListOf(),
    var lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
    var orientation: String = OrientationType.VT2B.value,
    var startTime: Long = 0,
    var endTime: Long? = null,
    val onStartedTime: Long = -1,
    val wasResumed: Boolean = false,
    val index: Int = 0) {

   /**
    * Prints only identity, timing, parent and orientation, leaving out children so a nested tree
    * is not printed recursively.
    */
   override fun toString(): String =
       "Screen(id=$id, name='$name', type=$type, startTime=$startTime,parent='$parent', orientation='$orientation')"

   companion object{
       /**
        * Being a getter, each access builds a new Screen with its own empty children list, yet two
        * results still compare equal as data class values.
        */
       val mainComposable get() = Screen(MAIN_COMPOSABLE_ID, type = ScreenType.COMPOSABLE)
   }
}

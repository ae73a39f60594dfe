package core

import com.solvelia.SolveliaApplication

/**
 * The application component for code that the component does not build (Gson helpers, the session
 * navigator): the one that the application created at start-up.
 */
object ComponentProvider {

    @JvmStatic
    fun get(): Any = SolveliaApplication.appComponent
}

/*
 * An in-progress result whose handling reports nothing; only its message shows in its text form.
 */
package app.search.state

import app.injection.ObjectHolder

data class LoadingState(val message: String = "Loading") : ResultHandler() {

    override fun toString(): String {
        return "Loading(message=$message)"
    }

    override fun handle(visitor: ObjectHolder) {
        // nothing to report while loading
    }
}

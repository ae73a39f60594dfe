package app.pdp.state

import wrapper.ObjectDelegate

/**
 * A state of the product detail screen (loading, idle with the mapped sections, error). The
 * activity's observer hands each one an ObjectDelegate that wraps the activity, and the state acts
 * on it.
 */
abstract class PdpState {

    abstract fun accept(visitor: ObjectDelegate)
}

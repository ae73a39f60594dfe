package app.config

import java.util.Arrays

/**
 * Every kind except 0 requires a non-null action and throws NullPointerException without one.
 */
class CompositeCallback(
	val kind: Int,
	val action: (() -> Any?)?
	) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// Kind 0 accepts a null action and still completes.
				action?.invoke()
				// debug log: "service config update success"
				val args = arrayOfNulls<Any>(0)
				timber.log.Timber.d("service config update success", *Arrays.copyOf(args, 0))
				return Unit
			}
			1 -> {
				action!!.invoke()
				return Unit
			}
			5 -> {
				action!!.invoke()
				return Unit
			}
			6 -> {
				action!!.invoke()
				return Unit
			}
			7 -> {
				// The action must return a Number; an Int 3 comes back as 3.0f.
				return (action!!.invoke() as Number).toFloat()
			}
			// Kinds 2 to 4 stand in CompositeCallbackOtherRoles.kt and the map view factory in
			// CompositeCallbackLibraryRoles.kt.
			else -> throw IllegalArgumentException("CompositeCallback kind $kind")
		}
	}
}

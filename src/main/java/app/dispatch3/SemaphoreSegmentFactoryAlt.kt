/*
 * Wraps construction of a SemaphoreSegment as a two-argument function reference whose metadata
 * names createSegment in SemaphoreKt; callers share the single INSTANCE.
 */
package app.dispatch3

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the top-level createSegment(id, prev) that builds a new SemaphoreSegment.
 */
class SemaphoreSegmentFactoryAlt(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// p1 must be a Number, narrowed to a Long id, and p2 a SemaphoreSegment, or the casts
		// throw; the last constructor argument is always 0.
		val id = (p1 as Number).toLong()
		val prev = p2 as SemaphoreSegment
		return SemaphoreSegment(id, prev, 0)
	}

	companion object {
		@JvmField
		val INSTANCE = SemaphoreSegmentFactoryAlt(
			2,
			SemaphoreKt::class.java,
			"createSegment",
			"createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
			1,
		)
	}
}

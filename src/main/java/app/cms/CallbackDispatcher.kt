package app.cms


// Single callback type that dispatches to one of several handlers, selected by caseId.
class CallbackDispatcher(@JvmField val caseId: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?)
    : Function1<Any?, Any?> {
    /**
     * Always selects case 25. Note the order: onClick becomes the receiver and text becomes the
     * argument, the reverse of the order they are passed in.
     */
    constructor(text: String, onClick: Function0<*>) : this(25, onClick, text)

    /**
     * Each case casts the captured receiver and argument and the incoming value to the types that
     * case expects. A mismatch throws ClassCastException before any work is done.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val res = receiver as ContentRepository
                val title = argument as String
                // Stores the fetched list under the full requested title, so the next loadEntries
                // call with that title is answered from the cache. A value that is not a List
                // throws ClassCastException here.
                res.entryCache.put(title, value as List<*>)
                return Unit
            }
            // Cases 1 to 20 and the retry-cancel branch stand in CallbackDispatcherOtherRoles.kt (21 to 28 in
            // CallbackDispatcherLibraryRoles.kt): nothing in the tree builds them.
            else -> throw IllegalArgumentException("CallbackDispatcher case $caseId")
        }
    }
}

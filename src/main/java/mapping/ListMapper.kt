package mapping

/**
 * Joins the lists that the content repository collected (one list per comma-separated title it
 * fetched) into the single list it caches and serves under the whole title, in fetch order.
 * [kind] is the slot the repository builds it with; every slot joins the same way.
 */
class ListMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val joined = ArrayList<Any?>()
        for (part in value as Iterable<*>) {
            if (part is Iterable<*>) {
                joined.addAll(part)
            } else if (part != null) {
                joined.add(part)
            }
        }
        return joined
    }
}

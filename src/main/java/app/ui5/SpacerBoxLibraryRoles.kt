// Library-internal role that the shrinker merged into SpacerBox.kt: the Adobe Analytics SDK's visitor-id context
// serialization (its DataReader and ContextDataUtil under f8/R3). Moved here unchanged; nothing in the app calls it.
// Out of the build.

package app.ui5

/**
 * Serializes visitor IDs as `cid` context data. Each entry with an ID type contributes
 * `<type>.id` (the ID) and `<type>.as` (its state).
 */
fun buildVisitorIdContext(visitorIds: List<Map<String, Any?>>?): String? {
    // A null list gives null. An empty list still returns a string holding an empty cid map.
    if (visitorIds == null) return null

    val idMap = HashMap<String, String>()
    for (idEntry in visitorIds) {
        // Entries without an ID type are skipped. A later entry with the same type overwrites both
        // keys of an earlier one.
        val idType = f8.t_2.i("ID_TYPE", null, idEntry) ?: continue
        idMap["$idType.id"] =
            f8.t_2.i("ID", null, idEntry)
        idMap["$idType.as"] =
            f8.t_2.h(idEntry, "STATE", 0).toString()
    }

    val fields: MutableMap<String, Any> = HashMap()
    fields["cid"] = R3.j_2.e(idMap)
    // 2048 only presizes the buffer and does not limit the output length.
    val sb = StringBuilder(2048)
    R3.j_2.d(fields, sb)
    return sb.toString()
}

/*
 * Walks a slot table from a group up through its ancestors, feeding each group's source
 * information to an ObjectSearch, and searches sibling groups for a context reference.
 * collectLocations does the upward walk on a GroupWriter and collectSourceInfo does it on a
 * GroupReader. Both pair each ancestor with the anchor of the child visited just before it.
 * findAnchor scans a range of sibling groups depth-first.
 */
package app.slots

import androidx.collection.M_2

import runtime.ContextHolder
import runtime.GroupKeys
import runtime.GroupReader
import runtime.GroupWriter
import runtime.SharedContext

object SlotUtils {
    @JvmStatic
    fun collectLocations(writer: GroupWriter, dataOffset: Int?, group: Int, parent: Int?): List<Any?> {
        var sourceInfo: Any? = dataOffset
        if (writer.closed || writer.size() == 0) {
            return emptyList()
        }
        val info = ObjectSearch(writer)
        // The parent is chosen in order: the explicit parent, else the writer's current parent if
        // non-negative, else the group's stored parent.
        var sourcesStart = parent
            ?: (writer.currentParent.takeIf { it >= 0 } ?: writer.parentOf(group, writer.groups))

        var curSlot = group
        if (dataOffset == null) {
            // Without a given offset, it is derived as the writer's current slot minus the group's
            // data start, plus the gap entry for the group or 0.
            sourceInfo = writer.currentSlot - writer.dataIndex(writer.groupAddress(group), writer.groups) +
                ((writer.slotGaps?.b(group) as M_2?)?.b ?: 0)
        }
        // walk from the group up through its parents
        while (curSlot >= 0) {
            val sl = writer.sourceInformationOf(curSlot)
            info.recordSource(sl, sourceInfo)
            // Trace: group 7 with parent 3, whose parent is -1, records (7, offset), then (3,
            // anchor of 7), then stops.
            sourceInfo = writer.anchorAt(curSlot)
            if (sourcesStart >= 0) {
                val next = writer.parentOf(sourcesStart, writer.groups)
                curSlot = sourcesStart
                sourcesStart = next
            } else {
                curSlot = sourcesStart
            }
        }
        return info.results
    }

    @JvmStatic
    fun findAnchor(
        reader: GroupReader,
        searchValue: SharedContext,
        start: Int,
        end: Int
    ): Int? {
        val groups = reader.groups
        var index = start
        while (index < end) {
            // index of the group that follows this one
            val nextGroup = groups[index * 5 + 3] + index
            // A match needs an object key, group key 206, the reference key and a ContextHolder in
            // slot 0 whose context equals searchValue.
            if (reader.hasObjectKey(index)) {
                if (reader.groupKey(index) == 206) {
                    val groupValues = reader.objectKey(index, groups)
                    if (groupValues == GroupKeys.referenceKey) {
                        val sourceInfo = reader.groupGet(index, 0) as? ContextHolder
                        if (sourceInfo != null && sourceInfo.context == searchValue) {
                            return index
                        }
                    }
                }
            }
            // Only marked groups are descended into; the first match found depth-first wins.
            if (reader.containsMark(index)) {
                val anchor = findAnchor(reader, searchValue, index + 1, nextGroup)
                if (anchor != null) return anchor
            }
            index = nextGroup
        }
        return null
    }

    @JvmStatic
    fun collectSourceInfo(
        reader: GroupReader,
        groupIndex: Int,
        initialDataOffset: Int?
    ): ArrayList<Any?> {
        val robject = ObjectSearch(reader)
        var groupIndex = groupIndex
        var parentIndex = reader.parentOf(groupIndex)
        var sourceInfo: Any? = reader.anchorAt(groupIndex)
        var sourceInfoParent: Any? = initialDataOffset
        while (groupIndex >= 0) {
            val sl = reader.table.sourceInformationOf(groupIndex)
            robject.recordSource(sl, sourceInfoParent)
            val newSourceInfo = sourceInfo
            sourceInfo = if (parentIndex >= 0) reader.anchorAt(parentIndex) else null
            sourceInfoParent = newSourceInfo
            groupIndex = parentIndex
            parentIndex = if (groupIndex >= 0) reader.parentOf(groupIndex) else -1
        }
        return robject.results
    }
}

/*
 * Dispatches on an integer kind to three serialization and Compose tasks, casting the receiver and
 * argument to the types each kind needs, so a mismatched pair throws ClassCastException. Kind 5
 * builds a sealed-kind descriptor named by the receiver string. Kind 6 finds where the argument
 * sits in a composer's slot table and returns the source info there plus the composer's locals.
 * Kind 8 maps each element's alternative names to the element's index and rejects repeats. Any
 * other kind returns Unit.
 */
package app.dispatch2

import app.ui5.SerialDescriptors
import inspection.ComposerHolder
import app.slots.ObjectLocation
import app.slots.SlotUtils
import jsonconfig.ComposeContext
import jsonconfig.NamesAnnotation
import jsonvalidation.DescriptorValidator
import serialcore.DuplicateSerialNameException
import serialcore.SerializerDescriptorBuilder
import serialcore.SerializerScope
import serialdesc.PolymorphicKinds
import serialdesc.StructureKinds
import serialdesc.TypeDescriptor
import slottable.SlotValueBox
import slottable.dataIndex

/**
 * Kinds of app.dispatch2.LambdaDispatcher moved out of the holder: kotlinx.serialization's sealed-class
 * descriptor and element alternative-name map (5, 8) and Compose's slot-table reader (6) that the
 * shrinker merged into it. The libraries do this work; only their own code built these kinds.
 */
internal fun lambdaDispatcherLibraryRole(kind: Int, receiver: Any?, argument: Any?): Any? = when (kind) {
        // The receiver string becomes the descriptor's serial name; the sealed kind gets no
        // type-parameter descriptors, and the builder wraps the argument's serializer scope.
        5 -> (receiver as String)
            .run {
                val serializer = argument as SerializerScope
                SerialDescriptors.buildDescriptor(
                    this,
                    PolymorphicKinds.SEALED,
                    emptyArray<TypeDescriptor>(),
                    SerializerDescriptorBuilder(serializer, 0)
                )
            }
        6 -> (receiver as ComposerHolder)
            .run {
                val slotTable = composer.slotTable
                // An unreadable composer yields an empty list before any reader is opened.
                if (!composer.isReadable) emptyList<Any?>()
                else {
                    // Locate the group or slot that holds the argument
                    val reader = slotTable.openReader()
                    var objectLocation: ObjectLocation? = null
                    try {
                        var group = 0
                        // Groups are scanned in order and the first match wins, compared by
                        // identity against the group's object key or its slots, with SlotValueBox
                        // contents unwrapped; a group's key is checked before that group's slots.
                        search@ while (group < slotTable.groupsSize) {
                            if (reader.hasObjectKey(group)) {
                                val key = reader.groupObjectKey(group)
                                if (key === argument || (key as? SlotValueBox)?.value === argument) {
                                    objectLocation = ObjectLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.groups
                            val dataStart = dataIndex(group, groups)
                            val next = group + 1
                            // A group's slot count is the next group's data start minus its own,
                            // or the table's slot size for the last group; for example, data
                            // starts of 4 and 7 give 3 slots.
                            val slotCount = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                            for (index in 0 until slotCount) {
                                val slot = reader.slotAt(group, index)
                                if (slot === argument || (slot as? SlotValueBox)?.value === argument) {
                                    objectLocation = ObjectLocation(group, index)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // Closing in finally frees the reader even when a cast or lookup throws
                        // mid-scan.
                        reader.close()
                    }
                    // When nothing matched the result is an empty list; otherwise readability is
                    // checked again and a second reader collects source info for the group, where
                    // a null data offset means the group key matched rather than a slot.
                    objectLocation?.let { location ->
                        val sourceInfo = if (!composer.isReadable) emptyList<Any?>()
                        else {
                            val locationReader = slotTable.openReader()
                            try {
                                SlotUtils.collectSourceInfoList(locationReader, location.group, location.dataOffset)
                            } finally {
                                locationReader.close()
                            }
                        }
                        sourceInfo + composer.localsScope()
                    } ?: emptyList<Any?>()
                }
            }
        8 -> {
            val descriptor = receiver as TypeDescriptor
            val context = argument as ComposeContext
            // LinkedHashMap keeps the names in element order.
            val backingFieldMap = LinkedHashMap<String, Int>()
            val configuration = context.configuration
            DescriptorValidator.validate(descriptor, context)
            for (j in 0 until descriptor.elementCount()) {
                // An element with no NamesAnnotation, or with more than one, contributes no names
                // because singleOrNull gives null.
                val annotation = descriptor.elementAnnotations(j)
                    .filterIsInstance<NamesAnnotation>()
                    .singleOrNull()
                annotation?.names?.forEach {
                    val name = if (descriptor.kind == StructureKinds.ENUM) "enum value" else "property"
                    // A name that is already mapped, whether by an earlier element or earlier in
                    // the same list, throws; for example, elements a and b both naming "x" fail at
                    // b, citing a.
                    if (backingFieldMap.containsKey(it)) {
                        throw DuplicateSerialNameException(
                            "The suggested name '$it' for $name ${descriptor.elementName(j)} is already one of the names for $name ${descriptor.elementName(backingFieldMap.getValue(it))} in $descriptor",
                        )
                    }
                    backingFieldMap[it] = j
                }
            }
            // With no alternative names at all, the shared empty map is returned instead of the
            // builder.
            if (backingFieldMap.isEmpty()) emptyMap<String, Int>() else backingFieldMap
        }
    else -> Unit
}

/*
 * Holds a binary search over an ascending LongArray, plus Flow extensions that only build operator
 * objects around the receiver and a converter, a three-input mapper or a fixed value. None of
 * these extensions collects the flow.
 */
package app.ui5

import com.welderel.base.utils.corounties.Converter as ResponseConverter
import converters.ThreeInputMapper
import kotlinx.coroutines.flow.Flow as Flow2
import operators.CartFlowBuilder
import operators.ConvertBlock
import operators.MapTransformOperator
import operators.MappedFlow
import transforms.CombineBlock
import transforms.ValueBlock

/**
 * Requires ls sorted ascending. Returns the index of l, or -(insertion point + 1): an empty array
 * gives -1, and 25 in [10, 20, 30] ends with low = 2 and returns -3.
 */
fun binarySearch(ls:LongArray,l:Long): Int {
    var low = 0
    var high = ls.size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1 // safe from overflows
        val midValLong = ls[mid]
        val cmp = compareValues(l, midValLong)
        when {
            cmp> 0 -> low = mid + 1
            cmp<0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    return -(low + 1) // key not found
}

fun <A, B> Flow2<A>.convertSafely(converter: ResponseConverter<A, B?>): MappedFlow<B, A> {
  return MappedFlow(this, ConvertBlock(converter, null, 4))
}

fun <A, B> Flow2<A>.convert(converter: ResponseConverter<A, B>): MapTransformOperator<A, B> {
  return MapTransformOperator(3, this, converter)
}

fun <A, B, C, D> Flow2<A>.combineThree(other1: CartFlowBuilder<B?>, other2: CartFlowBuilder<C?>, converter3: ThreeInputMapper<A, B?, C?, D>): MapTransformOperator<A, D> {
  return MapTransformOperator(6, arrayOf(this, other1, other2), CombineBlock(converter3, null))
}

fun <A, B> Flow2<A>.wrapValue(value: B): MappedFlow<B, A> {
  return MappedFlow(this, ValueBlock(value, null))
}

/*
 * Provides a Comparator whose ordering is chosen by kind, casting both arguments to the type that
 * kind expects. Several kinds swap their arguments to sort in descending order. Unlisted kinds
 * fall to the Size comparison, so mismatched inputs throw ClassCastException.
 */
package app.callbacks

import android.util.Size
import app.order.enums.DeliveryStatus
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowViewModel
import java.io.File

class SortComparator(val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            2 -> {
                val file = first as File
                // Arguments are swapped, so newer files sort first: second at 200 and first at 100
                // gives 1, placing first after second.
                return java.lang.Long.compare((second as File).lastModified(), file.lastModified())
            }
            4 -> {
                val firstStatus = first as DeliveryStatus
                val secondStatus = second as DeliveryStatus
                // Ascending by order, e.g. 1 minus 3 gives -2.
                return firstStatus.order - secondStatus.order
            }
            7 -> {
                val file = first as File
                // Swapped arguments sort names in descending order.
                return (second as File).name.compareTo(file.name)
            }
            10 -> {
                val firstBytes = first as ByteArray
                val secondBytes = second as ByteArray
                // Shorter arrays sort first; equal lengths compare bytes as signed values, so 127
                // against -128 gives 255 and the first array sorts after.
                if (firstBytes.size == secondBytes.size) {
                    for (i in firstBytes.indices) {
                        val firstByte = firstBytes[i]
                        val secondByte = secondBytes[i]
                        if (firstByte != secondByte) {
                            return firstByte - secondByte
                        }
                    }
                    return 0
                }
                return firstBytes.size - secondBytes.size
            }
            13 -> return DeliveryWindowViewModel.compareDayMonth(first as String, second as String)
            17 -> {
                // Swapped arguments sort Longs in descending order.
                val value = first as Long
                return (second as Long).compareTo(value)
            }
            23 -> return (first as Comparable<Any?>).compareTo(second as Comparable<Any?>)
            24 -> {
                val pair = first as Pair<*, *>
                val otherPair = second as Pair<*, *>
                // Ascending by second minus first: (2,10) spans 8 and (5,6) spans 1, giving 7, so
                // (5,6) sorts first.
                return (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((otherPair.second as Number).toInt() - (otherPair.first as Number).toInt())
            }
            else -> {
                // Compares by area; widening to Long avoids Int overflow, and signum reduces the
                // result to -1, 0 or 1.
                val size = first as Size
                val otherSize = second as Size
                return java.lang.Long.signum(
                    size.width.toLong() * size.height - otherSize.width.toLong() * otherSize.height
                )
            }
        }
    }
}

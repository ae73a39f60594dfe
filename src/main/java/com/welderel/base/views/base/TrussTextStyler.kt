/*
 * Builds styled text by appending pieces and wrapping ranges in spans. pushSpan records the
 * current length as a span's start on a stack, and popSpan attaches the most recently pushed span
 * from that start to the current end, so spans nest in last-in, first-out order. build closes any
 * spans still open and returns the internal builder itself.
 */
package com.welderel.base.views.base

import android.text.Spannable
import android.text.SpannableStringBuilder
import java.util.ArrayDeque

internal class TrussTextStyler {

    private val builder = SpannableStringBuilder()
    private val stack = ArrayDeque<Span>()

    fun append(c: Char): TrussTextStyler {
        builder.append(c)
        return this
    }

    fun append(string: String): TrussTextStyler {
        builder.append(string)
        return this
    }

    fun append(number: Int) : TrussTextStyler {
        builder.append(number.toString())
        return this
    }

    fun append(charSequence: CharSequence): TrussTextStyler {
        builder.append(charSequence)
        return this
    }



    fun pushSpan(span: Any): TrussTextStyler {
        // The start is the length at push time. For example, pushing at length 3 and then
        // appending "abc" gives a range of 3 to 6 when popped.
        stack.addLast(Span(builder.length, span))
        return this
    }

    fun popSpan(): TrussTextStyler {
        // java.util.ArrayDeque.removeLast throws NoSuchElementException on an empty stack, so
        // every pop needs an earlier push.
        val span = stack.removeLast()
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted later at the span's start is covered by it,
        // while text appended at its end is not.
        builder.setSpan(span.span, span.start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence {
        while (stack.isNotEmpty()) {
            popSpan()
        }
        // The returned object is the live builder, so any further append or pop on this instance
        // also changes it.
        return builder
    }

    class Span(internal val start: Int, internal val span: Any)

}

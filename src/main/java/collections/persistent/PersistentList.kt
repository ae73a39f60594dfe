/*
 * Declares a covariant list whose add, set and remove operations each return a PersistentList, and
 * which can also hand out a TaskBuilder.
 */
package collections.persistent

import builders.TaskBuilder
import app.counter.TaskQueue

public interface PersistentList<out E>: ImmutableList<E> {

    public fun add(element: @UnsafeVariance E): PersistentList<E>

    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    public fun builder(): TaskBuilder<@UnsafeVariance E>

    public fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    public fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    public fun removeAt(index: Int): PersistentList<E>

    /**
     * Which elements are removed is decided by a TaskQueue of E, not a Kotlin lambda.
     */
    public fun removeIf(predicate: TaskQueue<@UnsafeVariance E>): PersistentList<E>

}

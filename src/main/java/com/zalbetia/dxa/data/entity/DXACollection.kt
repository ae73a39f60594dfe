package com.zalbetia.dxa.data.entity

/**
 * Every property is open and defaulted, so subclasses may override any subset.
 */
open class DXACollection(
    open val id: Long = 0L,
    open val o: Long = 0L,
    open val t: String = "",
    open val d: Any = ""
) : DXACollectionBase() {
    // The serializable subclasses need a constructor without parameters in their parent.
    constructor() : this(0L)
}

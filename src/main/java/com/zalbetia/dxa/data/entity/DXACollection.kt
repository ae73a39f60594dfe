package com.zalbetia.dxa.data.entity

/**
 * Every property is open and defaulted, so subclasses may override any subset.
 */
open class DXACollection(
    open val id: Long = 0L,
    open val o: Long = 0L,
    open val t: String = "",
    open val d: Any = ""
) : DXACollectionBase()

package com.solvelia.order.model

import java.io.Serializable

import mb.b

/**
 * Serializable holder whose code is never null, because a default applies when no value is passed.
 */
data class Obj(
    @b("code")
    val code:String=""):Serializable { }

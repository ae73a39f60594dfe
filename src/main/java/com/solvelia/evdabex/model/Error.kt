package com.solvelia.evdabex.model

import mb.b

/**
 * Every field, meta included, is declared non-null.
 */
data class Error(
    @b("code")
    val code:String,
    @b("status")
    val status:String,
    @b("title")
    val title:String,
    @b("detail")
    val detail:String,
    @b("meta")
    val meta:Meta
)

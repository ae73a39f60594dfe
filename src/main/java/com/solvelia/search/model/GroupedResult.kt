/*
 * Pairs one seller key with its results; the list is reassignable and starts empty.
 */
package com.solvelia.search.model

data class GroupedResult(
    val groupedBy: GroupedBy,
    var grouped: List<Result> = listOf()
)

/*
 * Non-null bounds whose EMPTY value uses LatAndLongVS.EMPTY for both corners.
 */
package com.belnefen.address.autocomplete

data class BoundsVS(
    val northeast: LatAndLongVS,
    val southwest: LatAndLongVS
)
{
    companion object
    {
        val EMPTY = BoundsVS(
            LatAndLongVS.EMPTY,
            LatAndLongVS.EMPTY
        )
    }
}

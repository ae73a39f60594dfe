package com.solvelia.model

/**
 * A model that tells which kind of model it is. ErrorModel answers [Type.ERROR_TYPE].
 */
interface TypedModel {
    fun type(): Type

    enum class Type {
        ERROR_TYPE
    }
}

package com.solvelia.model

/**
 * A model that tells which kind of model it is. ErrorModel answers [Type.ERROR_TYPE]. The product
 * page sections come first: SectionAdapter takes their ordinals (0 to 5) as view types.
 */
interface TypedModel {
    fun type(): Type

    enum class Type {
        BANNER,
        PRODUCT,
        HORIZONTAL_PRODUCT,
        ACTION_ITEM,
        FOOTER,
        GRID_PRODUCT,
        ERROR_TYPE
    }
}

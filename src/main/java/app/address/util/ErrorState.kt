package app.address.util

import com.solvelia.model.ErrorModel

data class ErrorState(val errorModel: ErrorModel) : PlaceOrderState(){

    /**
     * Equality depends only on errorModel, the same field hashCode uses, which keeps the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ErrorState) return false

        if(errorModel != other.errorModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorModel.hashCode()
        return result
    }

    /**
     * Labels the output "Error", not the class name.
     */
    override fun toString(): String {
        return "Error(errorModel=$errorModel)"
    }

}

package core.mobile.session.model

import uc.q_2

@q_2(generateAdapter = true)
data class CatalystUserEmail (
    val emailId : String = "",
) {
    companion object{
        /**
         * This equals any instance whose emailId is empty, since data classes compare by value.
         */
        val EMPTY = CatalystUserEmail()
    }
}

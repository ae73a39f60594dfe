/*
 * Room entity recording one recent search with a product id, keyword and timestamp.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RecentSearch {
    /**
     * Left at 0 so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var productId: String = ""
    var searchKeyword: String? = ""
    var timeStamp : Long = 0
}

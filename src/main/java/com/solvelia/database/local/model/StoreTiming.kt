/*
 * Room entity for a store's opening window as start and end time strings.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class StoreTiming {
    /**
     * Left at 0 so Room assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var startTime: String = ""
    var endTime: String = ""
}

/*
 * Room entity for a user with a name and created and updated times stored as strings.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class User {
    /**
     * A null id lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var name: String? = null
    var updatedAt: String? = null
    var createdAt: String? = null
}

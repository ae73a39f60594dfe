package app.injection

import app.database.ClearStatements
import com.solvelia.database.local.AppDatabase
import storage.SharedStatement

/**
 * The database role of another version of [ObjectHolder], moved here unchanged and kept out of the
 * build: only the second copy of the database class (AppDatabase_Impl.kt) builds an ObjectHolder
 * over the database; the built AppDatabase_Impl.java has its own DAOs and never does. It names
 * storage.SharedStatement, which no file of this tree declares.
 */
class ObjectHolderOtherVersion {
  val kind: Int
  var first: Any? = null
  var second: Any? = null

  constructor(database: AppDatabase) {
    kind = 0
    first = database
    EntityInsertAdapter(database, 3)
    SharedStatement(database, 1)
    second = ClearStatements(database, 8)
  }
}

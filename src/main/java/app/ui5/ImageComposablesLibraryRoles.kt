// Library-internal role that the shrinker merged into ImageComposables: the DataStore preferences
// factory (storage over the produced file, the migrations as one init task, the store wrapped twice).
// Moved here unchanged; the served datastore-preferences library does this work and no project file
// calls it. Out of the build (out-of-build.txt).

package app.ui5

object ImageComposablesLibraryRoles {
    fun createDataStore(
        productView: cm.d2_2?,
        migrations: List<*>,
        scope: wm.d_2,
        produceFile: o2.a_2
    ): p2.d_2 {
        // produceFile is called only when the storage invokes this lambda.
        val storage = l2.T_2(p2.h_2.a, l2.S_2.f) { produceFile.invoke() }
        // All migrations run as one init task.
        val initTasks = listOf(l2.d_2(migrations, null))
        // The store implementation is wrapped twice
        return p2.d_2(p2.d_2(l2.O_2(storage, initTasks, productView, scope)))
    }
}

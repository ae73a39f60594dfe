/*
 * A suspend function object that ignores its scope and returns the user detail read from the
 * repository's database.
 */
package app.address.util

import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import kotlinx.coroutines.CoroutineScope

class SuspendFetchLambda(val holder: DataManager) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repoHolder = holder as AppDataRepository
        return repoHolder.database.getUserDetail()
    }
}

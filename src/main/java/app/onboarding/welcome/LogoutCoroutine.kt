/*
 * Deletes all locally stored data by casting the view model's data manager to AppDataRepository
 * and calling deleteAll on its database.
 */
package app.onboarding.welcome

import app.data.repository.AppDataRepository
import app.data.repository.DataManager

class LogoutCoroutine(private val viewModel: WelcomeViewModel) {
    operator fun invoke() {
        val dataManager: DataManager = this.viewModel.dataManager

        ((dataManager as AppDataRepository).database).deleteAll()
    }
}

package mappers

import app.config.ConfigOption
import app.config.ConfigRepository
import com.solvelia.database.local.model.ConfigurationModel

/**
 * Map stage of ConfigRepository.refreshConfig: marks the stored configuration named by [configType]
 * as the selected one (every other row is cleared) and saves all rows back. [kind] only tells the
 * call sites apart.
 */
class ConfigMapper(val kind: Int, val owner: ConfigRepository, val configType: ConfigOption) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val configurations = p1 as List<ConfigurationModel>
        for (model in configurations) {
            model.isSelected = model.selectedConfig == configType.configKey()
        }
        owner.preferences.saveConfigurationModels(configurations)
        return Unit
    }
}

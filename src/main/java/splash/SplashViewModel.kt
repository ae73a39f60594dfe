/*
 * Exposes the preferences helper and remote config manager, which the splash coroutine blocks
 * read.
 */
package splash

import remoteconfig.RemoteConfigManager
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper

class SplashViewModel(
    val iPrefrenceHelper: IPrefrenceHelper,
    val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel()

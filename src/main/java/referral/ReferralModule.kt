package referral

import remoteconfig.RemoteConfigManager

/** The referral activity's module (ActivityInjectorFactory case 9, [kind] 29): the screen's view model. */
class ReferralModule(@JvmField val kind: Int) {

    fun provideReferralViewModel(remoteConfig: RemoteConfigManager): ReferralViewModel = ReferralViewModel(remoteConfig)
}

package onboarding

import com.solvelia.core.base.BaseViewModel

/**
 * View model of the onboarding video screen (OnBoardingActvity). The screen only plays its clip
 * and moves on, so the model holds nothing beyond what BaseViewModel gives every screen; its
 * binding (FeatureBinding) binds no state from it.
 */
class FeatureViewModel : BaseViewModel()

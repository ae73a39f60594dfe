package com.welderel.checkout.base.helper

/**
 * Build metadata accessors. The version code is an Int, and the other three values are plain
 * strings.
 */
interface CheckoutBuildConfigUtilHelper {

    /**
     * @property getAppFlavour
     * @description flavour name of the app
     * @return String
     */
    fun getAppFlavour(): String

    /**
     * @property getBackendEnvironment
     * @description backend environment code
     * @return String
     */
    fun getBackendEnvironment(): String

    /**
     * @property getBuildType
     * @description build type name of the app
     * @return String
     */
    fun getBuildType(): String

    /**
     * @property getVersionCode
     * @description version code of the app
     * @return Int
     */
    fun getVersionCode(): Int
}

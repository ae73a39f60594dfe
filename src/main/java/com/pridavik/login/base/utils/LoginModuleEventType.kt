/*
 * Enumerates the OTP modal events: open, option selected, success and close.
 */
package com.pridavik.login.base.utils

enum class LoginModuleEventType {
    OPENDEVICEOTPMODAL,

    OPTIONSELECTEDOTPMODAL,

    SUCCESSDEVICEOTPMODAL,

    CLOSEDEVICEOTPMODAL
}

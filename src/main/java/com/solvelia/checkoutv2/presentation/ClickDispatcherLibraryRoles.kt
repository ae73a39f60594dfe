/*
 * Runs two kinds of library click work on a target of type Any, which each path casts to the type
 * it needs. completeUpdate takes the update manager's monitor handler. Without a handler it logs
 * and reports error code -9. With one it logs the package name and posts a two-level UpdateTask on
 * that handler. endIconClick picks one of three end-icon actions by an integer kind. Each action
 * works on the target's own edit text, or resets the target.
 */
package com.solvelia.checkoutv2.presentation

import android.text.method.PasswordTransformationMethod
import android.util.Log
import app.dialpad.CrashLogger
import app.update.InAppUpdateManager
import playlog.PlayCoreLogger
import textfield.AddToCartObserver
import textfield.ClearTextHelper
import textfield.TextFieldHelper
import tasks.UpdateCallbackHolder
import updatecore.CustomerCallback
import updatecore.UpdateTask
import updateerror.AppUpdateException

/**
 * Kinds 11 to 13 of [ClickDispatcher]: the material text field's end-icon clicks (clear text,
 * reset, password toggle), reached only from the library's own end-icon delegates.
 *
 * Role 23 of [ClickDispatcher] as the shrinker left it: Play Core's AppUpdateManager.completeUpdate
 * inlined into the snackbar click. The served library does this work; the click now calls
 * completeUpdate() itself.
 */
internal object ClickDispatcherLibraryRoles {

    /**
     * target must be an InAppUpdateManager, or the cast throws ClassCastException. The package
     * name read from the update manager's context is logged and handed to the inner task.
     */
    fun completeUpdate(target: Any) {
        val appUpdateUseCase = (target as InAppUpdateManager).updateManager
                        val callback = appUpdateUseCase.setMonitor
                        val completeUpdateUseCase = appUpdateUseCase.context.packageName
                        val callbackHandler = callback.handler
                        // With no handler on the monitor, nothing is posted. The code -9 is logged
                        // under the "PlayCore" tag only when that tag is loggable at ERROR, and an
                        // AppUpdateException with the same code is always reported to CrashLogger.
                        if (callbackHandler == null) {
                            val logger = CustomerCallback.logger
                            val args = arrayOf<Any>(-9)
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args))
                            }
                            CrashLogger.reportError(AppUpdateException(-9))
                        } else {
                            CustomerCallback.logger.info(
                                "completeUpdate(%s)",
                                completeUpdateUseCase
                            )
                            // One holder fills both holder slots of both tasks. The inner task
                            // (kind 1) carries the monitor and the package name. The outer task
                            // (kind 2) wraps it and is the only one posted to the handler.
                            val holder = UpdateCallbackHolder()
                            val completeUpdateTask = UpdateTask(
                                callback, holder, holder,
                                completeUpdateUseCase, 1
                            )
                            callbackHandler.handler().post(
                                UpdateTask(
                                    callbackHandler,
                                    holder,
                                    holder,
                                    completeUpdateTask,
                                    2
                                )
                            )
                        }
    }

    /**
     * A clickType outside 11 to 13 matches no branch, so the call does nothing.
     */
    fun endIconClick(clickType: Int, target: Any) {
        when (clickType) {
/* 11 */ 11 -> {
        with(target as ClearTextHelper) {
                            // With no edit text nothing happens. Otherwise the text is cleared
                            // before onTextCleared runs.
                            editText?.let {
                                it.text?.clear()
                                onTextCleared()
                            }
                        }
    }
/* 12 */ 12 -> {
        (target as TextFieldHelper).reset()
    }
/* 13 */ 13 -> {
        with(target as AddToCartObserver) {
                            passwordView?.let { editText ->
                                val selection = editText.selectionEnd
                                val isPasswordVisible = editText.transformationMethod is PasswordTransformationMethod
                                // When a PasswordTransformationMethod masks the text, setting null
                                // shows it. Otherwise the masking is put back.
                                if (isPasswordVisible) {
                                    editText.transformationMethod = null
                                } else {
                                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                                }
                                if (selection >= 0) {
                                    editText.setSelection(selection)
                                }
                                // refresh runs only after a toggle, and never when passwordView is
                                // null.
                                refresh()
                            }
                        }
    }
        }
    }
}

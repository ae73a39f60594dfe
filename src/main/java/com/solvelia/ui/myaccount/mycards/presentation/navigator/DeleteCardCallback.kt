/*
 * Callback contract that reports whether a card deletion succeeded or failed.
 */
package com.solvelia.ui.myaccount.mycards.presentation.navigator

interface DeleteCardCallback {
    fun onSuccess();
    fun onError();
}

package com.solvelia.database.prefrences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import app.ui.base.SharedPrefsLiveData

class SharedPreferencesLiveDataHelper(context: Application) : ISharedPreferencesLiveDataHelper {

    private  var sharedPreferences: SharedPreferences =
        context.getSharedPreferences("solvelia_pref", Context.MODE_PRIVATE)

    /**
     * Reads PrefrenceHelper's ISLOGGEDIN key from "solvelia_pref" with false as default; writers
     * must use this file and key.
     */
    override fun getLoginStatus(): LiveData<Boolean> = SharedPrefsLiveData(sharedPreferences, PrefrenceHelper.Key.ISLOGGEDIN.toString(), false)

}

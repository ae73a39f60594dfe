/*
 * Startup base class similar to EmptyProvider, but its onCreate asks the subclass for a callback
 * through initialize and passes it to ApplicationProvider.listen. The callback therefore runs once
 * an Application is available. All data methods throw.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

internal abstract class ProviderInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        // initialize() is called right away during onCreate; only the returned callback waits for
        // the Application.
        ApplicationProvider.listen(initialize())
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw Exception("unimplemented")
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = throw Exception("unimplemented")

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = throw Exception("unimplemented")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw Exception("unimplemented")

    override fun getType(uri: Uri): String = throw Exception("unimplemented")

    abstract fun initialize(): (Application) -> Unit
}

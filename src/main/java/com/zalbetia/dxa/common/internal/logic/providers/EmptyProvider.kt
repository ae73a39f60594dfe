/*
 * Base ContentProvider whose insert, query, update, delete and getType calls all throw, leaving
 * only onCreate for subclasses to implement. It serves as a hook that runs code when the system
 * creates the provider, without exposing any data.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class EmptyProvider : ContentProvider() {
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
}

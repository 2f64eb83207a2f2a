/*
 * Abstract base that fills in every data method of ContentProvider with a throw, leaving
 * subclasses to supply onCreate and override only the operations they serve.
 */
package com.gartevex.cloak.app.presentation.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Base ContentProvider whose data operations are all unsupported.
 */
abstract class EmptyContentProvider : ContentProvider() {
    /**
     * NotImplementedError extends Error rather than Exception, so handlers catching only Exception
     * do not intercept these failures.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw NotImplementedError()
    }

    /**
     * Throws instead of returning null, even though the signature allows null.
     */
    override fun getType(uri: Uri): String? {
        throw NotImplementedError()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw NotImplementedError()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw NotImplementedError()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw NotImplementedError()
    }

}

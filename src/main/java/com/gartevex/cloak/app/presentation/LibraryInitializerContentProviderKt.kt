/*
 * Holds the Realm file name and schema version used by the database configuration.
 */
@file:JvmName("LibraryInitializerContentProviderKt")

package com.gartevex.cloak.app.presentation

internal const val DATABASE_NAME = "cloakdb.realm"

internal const val DATABASE_VERSION = 4

/*
 * Runs ordered migration steps for a store whose version is kept as an int in SharedPreferences
 * under storageId. Steps must be added before startMigration is called. The stored version is the
 * count of steps already applied, so a stored 2 with four steps runs the steps at indexes 2 and 3,
 * then writes 4. A missing value calls onVersioningNotFound and records the current count without
 * running any step.
 */
package com.gartevex.cloak.util

import android.content.SharedPreferences
import timber.log.Timber

/**
 * This class provides versioning for data store migration.
 *
 * This is based on SharedPreference and runs every migration step that is newer than
 * the stored version, then stores the current version.
 */
abstract class StoreMigration(private val storageId: String, protected val sharedPreferences: SharedPreferences) {
    private val NO_VERSION = -1
    private val versions: MutableList<MigrationVersion> = mutableListOf()

    fun startMigration() {
        val version = sharedPreferences.getInt(storageId, NO_VERSION)

        when {
            version == NO_VERSION -> {
                onVersioningNotFound()
                writeVersioningFile()
            }

            // A stored version at or above the step count does nothing, and the stored version is
            // not rewritten.
            version < versions.size -> {
                performVersionMigration(version)
            }

            else -> {
            }
        }
    }

    abstract fun onVersioningNotFound()

    fun addAllMigrationSteps( migrationList: List<MigrationVersion>) {
        versions.addAll(migrationList)
    }

    fun addMigrationStep(migration: MigrationVersion) {
            versions.add(migration)
    }

    private fun performVersionMigration(versioning: Int) {
        if (versioning <= versions.lastIndex) {
            for (i in versioning..versions.lastIndex) {
                versions[i].upgrade()

                Timber.d("StoreMigration: %s completed", versions[i]::class.java.simpleName)
            }
        }

        writeVersioningFile()
    }

    private fun writeVersioningFile() {
        sharedPreferences.edit().also {
            it.putInt(storageId, versions.size)
            it.apply()
        }
    }

    interface MigrationVersion {
        fun upgrade()
    }
}

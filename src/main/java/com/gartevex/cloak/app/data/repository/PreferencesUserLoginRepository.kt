/*
 * Reports whether a user is logged in by reading the flag stored in CloakPreferences.
 */
package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.Single

internal class PreferencesUserLoginRepository(
    private val cloakPreferences: CloakPreferences
) : UserLoginRepository {

    /**
     * fromCallable defers the read until subscription, so each subscriber gets the value stored at
     * that moment.
     */
    override val isUserLoggedIn: Single<Boolean>
        get() = Single.fromCallable { cloakPreferences.isUserLoggedIn }
}

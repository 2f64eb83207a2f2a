package com.gartevex.cloak.app.domain.repository

import io.reactivex.Single

/**
 * This interface exposes the login state but never changes it.
 */
interface UserLoginRepository {

    /**
     * Returns whether a user is logged in.
     */
    val isUserLoggedIn: Single<Boolean>
}

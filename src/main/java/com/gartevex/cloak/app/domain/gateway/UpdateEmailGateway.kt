/*
 * Changes the account email, taking the password alongside, as a Completable.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Completable

interface UpdateEmailGateway {

    fun updateEmail(email: String, password: String): Completable
}

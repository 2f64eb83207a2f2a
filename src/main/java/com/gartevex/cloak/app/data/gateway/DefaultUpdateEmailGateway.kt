/*
 * Changes the account email on the server, then in local preferences.
 */
package com.gartevex.cloak.app.data.gateway

import com.gartevex.cloak.app.data.failure.map.ThrowableMapper
import com.gartevex.cloak.app.data.gateway.failure.map.UpdateEmailThrowableMapper
import com.gartevex.cloak.app.data.util.onErrorMapThrowable
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway
import com.gartevex.cloak.net.CloakServerApi
import com.gartevex.cloak.util.CloakPreferences

import io.reactivex.Completable

/**
 * mapThrowable is delegated to UpdateEmailThrowableMapper, which decides the errors callers see.
 */
class DefaultUpdateEmailGateway(val cloakServerApi: CloakServerApi, val cloakPreferences: CloakPreferences) : UpdateEmailGateway,
  ThrowableMapper by UpdateEmailThrowableMapper() {
  override fun updateEmail(newEmail: String, currentPassword: String): Completable {
      // The server's response value is dropped; the email is saved locally only after the call
      // completes, so a failed request leaves preferences unchanged.
      return cloakServerApi.updateAccountEmail(newEmail, currentPassword).ignoreElement()
          .doOnComplete { cloakPreferences.saveUserEmail(newEmail) }
          .onErrorMapThrowable(::mapThrowable)
  }
}

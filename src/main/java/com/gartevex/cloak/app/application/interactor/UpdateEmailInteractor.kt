/*
 * Validates an email change and, only if every check passes, calls the gateway to update it.
 * Validation collects all failures instead of stopping at the first, then errors once with a
 * MultipleFailure. The gateway Completable is chained after validation, so it is subscribed only
 * when validation completes.
 */
package com.gartevex.cloak.app.application.interactor

import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.app.domain.failure.MultipleFailure
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway
import io.reactivex.Completable

class UpdateEmailInteractor(
  private val updateEmailGateway: UpdateEmailGateway
) : UpdateEmailContract.Interactor
{
  private val minPasswordLength = 5

  private val emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

  override fun execute(email: String, confirmEmail: String, password: String): Completable {
    // The checks run on each subscription, not when execute is called.
    val validation = Completable.create {emitter ->
      val failures = mutableListOf<Failure>()

      if (email.isEmpty()) {
        failures.add(UpdateEmailContract.EmptyEmailFailure())
      }

      if (confirmEmail.isEmpty()) {
        failures.add(UpdateEmailContract.EmptyConfirmEmailFailure())
      }

      // An empty email also fails this pattern, so it reports both EmptyEmailFailure and
      // EmailNotValidFailure.
      if (!email.matches(emailPattern.toRegex())) {
        failures.add(UpdateEmailContract.EmailNotValidFailure())
      }

      if (confirmEmail != email) {
        failures.add(UpdateEmailContract.ConfirmationEmailDoesNotMatchFailure())
      }

      // An empty password fails both this check and the next, e.g. "" gives
      // PasswordTooSmallFailure(5) and EmptyPasswordFailure.
      if (password.length < minPasswordLength) {
        failures.add(UpdateEmailContract.PasswordTooSmallFailure(minPasswordLength))
      }

      if (password.isEmpty()) {
        failures.add(UpdateEmailContract.EmptyPasswordFailure())
      }

      when {
        failures.isEmpty() -> emitter.onComplete()
        else -> emitter.onError(MultipleFailure(failures))
      }
    }

    // andThen subscribes the update Completable only after validation completes; a validation
    // error skips it.
    return validation.andThen(updateEmailGateway.updateEmail(email, password))
  }
}

/*
 * Contract for changing the account email, with one failure type for each validation rule.
 */
package com.gartevex.cloak.app.application.interactor

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface UpdateEmailContract {

  interface Interactor {

    /**
     * Takes the new email, its confirmation and the password; it completes on success or errors
     * with a failure.
     */
    fun execute(
      email: String,
      confirmEmail: String,
      password: String
    ): Completable
  }

  class EmptyEmailFailure : Failure("Email is empty")

  class EmailNotValidFailure : Failure("Invalid email format")

  class EmptyConfirmEmailFailure : Failure("Confirm email is empty")

  class ConfirmationEmailDoesNotMatchFailure : Failure("Email and confirm email doesn't match")

  class EmptyPasswordFailure : Failure("Empty password")

  /**
   * Puts the required minimum length into its message, e.g. "min length is 5".
   */
  class PasswordTooSmallFailure(minPasswordLength: Int) : Failure("Password is too small, min length is $minPasswordLength")
}

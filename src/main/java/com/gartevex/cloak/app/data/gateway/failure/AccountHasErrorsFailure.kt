/*
 * Failure returned when the server flags the email with the fraud code.
 */
package com.gartevex.cloak.app.data.gateway.failure

import com.gartevex.cloak.app.data.failure.DataFailure

class AccountHasErrorsFailure : DataFailure("This account has unknown errors")

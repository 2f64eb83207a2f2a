/*
 * Failure returned when the server reports the email is already in use.
 */
package com.gartevex.cloak.app.data.gateway.failure

import com.gartevex.cloak.app.data.failure.DataFailure

class AccountAlreadyExistsFailure : DataFailure("Account already exists")

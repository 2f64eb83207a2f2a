/*
 * Failure returned when the new email is rejected as invalid or missing.
 */
package com.gartevex.cloak.app.data.gateway.failure

import com.gartevex.cloak.app.data.failure.DataFailure

class InvalidUpdateEmailDataFailure : DataFailure("Data used to update email is invalid")

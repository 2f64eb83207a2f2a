/*
 * Turns errors from an email update request into specific data failures when the server's error
 * body names a known email error code. Only HTTP-kind Retrofit errors are inspected. Anything
 * unmatched goes to the generic network mapping in the parent class.
 */
package com.gartevex.cloak.app.data.gateway.failure.map

import com.gartevex.cloak.app.data.failure.map.NetworkThrowableMapper
import com.gartevex.cloak.app.data.gateway.failure.AccountAlreadyExistsFailure
import com.gartevex.cloak.app.data.gateway.failure.AccountHasErrorsFailure
import com.gartevex.cloak.app.data.gateway.failure.InvalidUpdateEmailDataFailure
import com.gartevex.cloak.model.errors.ErrorsResponse
import com.gartevex.cloak.net.RetrofitException

/**
 * Codes compared against the first email error entry in the server's error body.
 */
private const val CODE_EXISTS = "exists"
private const val CODE_FRAUD = "fraud"
private const val CODE_INVALID = "invalid"
private const val CODE_REQUIRED = "required"

/**
 * Maps update email exceptions to data failure.
 * Parameters -  throwable (Throwable)
 */
class UpdateEmailThrowableMapper : NetworkThrowableMapper() {

    override fun mapThrowable(throwable: Throwable): Throwable {
        // Other error kinds, such as network or unexpected errors, skip straight to the parent
        // mapping.
        if (throwable is RetrofitException && throwable.errorKind == "error_http") {
            // Any null link in this chain leaves error null. That covers an unparsable body,
            // missing errors, or a missing email entry.
            val error = throwable.getErrorBodyAs(ErrorsResponse::class.java)
                ?.errors
                ?.email
                ?.get(0)
                ?.code

            if (error != null) {
                // Codes outside these four fall through to the parent mapping. Both invalid and
                // required give the same failure.
                when (error) {
                    CODE_EXISTS -> return AccountAlreadyExistsFailure()
                    CODE_INVALID -> return InvalidUpdateEmailDataFailure()
                    CODE_REQUIRED -> return InvalidUpdateEmailDataFailure()
                    CODE_FRAUD -> return AccountHasErrorsFailure()
                }
            }
        }

        return super.mapThrowable(throwable)
    }
}

/*
 * Declares the contract for reading the current VPN status as a Single, along with the failure
 * type used when that read cannot complete.
 */
package com.gartevex.cloak.app.application.interactor.widget

import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.app.domain.value.VpnStatus
import io.reactivex.Single

interface ObtainCurrentVpnStatusContract {
    interface Interactor {
        fun execute(): Single<VpnStatus>
    }

    class UnableToObtainVpnStatus : Failure("Unable to obtain current VPN status.")
}

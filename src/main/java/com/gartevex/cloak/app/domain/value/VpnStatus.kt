/*
 * Models the VPN connection state, with free-text description attached to each of the four states.
 */
package com.gartevex.cloak.app.domain.value

sealed class VpnStatus(val description: String) {
    class Disconnected(description: String) : VpnStatus(description) {
        /**
         * Equality checks only the state kind and ignores description, so Disconnected("a") ==
         * Disconnected("b") is true.
         */
        override fun equals(other: Any?) = other is Disconnected

        /**
         * The constant hash stays consistent with the description-blind equals.
         */
        override fun hashCode() = 0
    }

    class Connecting(description: String) : VpnStatus(description) {
        override fun equals(other: Any?) = other is Connecting

        override fun hashCode() = 0
    }

    class Connected(description: String) : VpnStatus(description) {
        override fun equals(other: Any?) = other is Connected

        override fun hashCode() = 0
    }

    class Error(description: String) : VpnStatus(description) {
        override fun equals(other: Any?) = other is Error

        override fun hashCode() = 0
    }
}

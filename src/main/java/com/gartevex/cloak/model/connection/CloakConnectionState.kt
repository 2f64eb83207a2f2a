/*
 * Three connection states separating disconnected from trusted and untrusted.
 */
package com.gartevex.cloak.model.connection

enum class CloakConnectionState {
    DISCONNECTED,
    TRUSTED,
    UNTRUSTED
}

/*
 * Transport protocols as singletons, each with a display name; UDP is ConnectionTarget's default.
 */
package com.gartevex.cloak.app.domain.value

sealed class Protocol(val name: String) {
    object UDP : Protocol("UDP")
    object TCP : Protocol("TCP")
}

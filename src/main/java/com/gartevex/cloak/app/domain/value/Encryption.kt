/*
 * Lists the encryption choices as singletons; None is ConnectionTarget's default.
 */
package com.gartevex.cloak.app.domain.value

sealed class Encryption {
    object None : Encryption()
    object Aes128 : Encryption()
    object Aes256 : Encryption()
}

/*
 * Closed set of three encryption choices, each a singleton compared by identity.
 */
package app.vpn.model

sealed class Encryption2{
    object EncryptionOne : Encryption2()
    object EncryptionTwo : Encryption2()
    object EncryptionThree : Encryption2()
}

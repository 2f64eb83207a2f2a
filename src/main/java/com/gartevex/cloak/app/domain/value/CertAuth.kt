/*
 * Groups the CA, certificate, key, revocation list file and extra certificates as plain strings.
 */
package com.gartevex.cloak.app.domain.value

data class CertAuth(
    val ca: String,
    val cert: String,
    val key: String,
    val crlFile: String,
    val extraCerts: List<String>
)

/*
 * Describes one server endpoint; every field has a default, so ConnectionTarget() alone builds a
 * valid target.
 */
package com.gartevex.cloak.app.domain.value

private const val DEFAULT_NAME = "None"

private const val DEFAULT_ID = "0"

private const val DEFAULT_HOST = "empty_host"

/**
 * Not a data class, so two targets with equal fields still compare unequal.
 */
open class ConnectionTarget(
    val name: String = DEFAULT_NAME,
    val id: String = DEFAULT_ID,
    val host: String = DEFAULT_HOST,
    val port: Int = 433,
    val encryption: Encryption = Encryption.None,
    val protocol: Protocol = Protocol.UDP
)

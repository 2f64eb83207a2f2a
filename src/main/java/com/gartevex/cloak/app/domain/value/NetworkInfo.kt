/*
 * Pairs a network's name with its type, as carried by NetworkChange events.
 */
package com.gartevex.cloak.app.domain.value

data class NetworkInfo(
    val name: String,
    val type: NetworkType
)

/*
 * Declares one file-private Boolean constant, set to false, in the JVM class
 * SkipTrustedNetworkInteractorKt.
 */
@file:JvmName("SkipTrustedNetworkInteractorKt")

package com.gartevex.cloak.app.application.interactor.wizard

private const val IS_TRUSTED_NETWORK_EVENT_ENABLED = false

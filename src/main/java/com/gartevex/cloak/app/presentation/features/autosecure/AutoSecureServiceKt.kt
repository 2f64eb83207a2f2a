/*
 * Fallback notification id that AutoSecureService cancels if it never went foreground.
 */
@file:JvmName("AutoSecureServiceKt")

package com.gartevex.cloak.app.presentation.features.autosecure

internal const val DEFAULT_NOTIFICATION_ID = 0

package com.gartevex.cloak.app.data.util

/**
 * Four values zipped together, as [Pair] and [Triple] hold two and three.
 */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

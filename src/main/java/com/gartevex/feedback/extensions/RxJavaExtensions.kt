/*
 * Zips this Single with another into a Pair once both succeed; either error fails it.
 */
package com.gartevex.feedback.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

fun <U, T> Single<T>.zipPair(other: SingleSource<U>): Single<Pair<T, U>> {
    return this.zipWith(other, BiFunction { t, u -> Pair(t, u) })
}

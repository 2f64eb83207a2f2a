/*
 * Extension helpers for RxJava 2 types. One helper delays a Single's item until a Completable
 * finishes. The other helpers replace any upstream error with the mapper's result and leave items
 * and completion untouched.
 */
package com.gartevex.cloak.app.data.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The item is held until the completable completes; if the completable errors, the item is dropped
 * and the Single fails with that error.
 */
fun <T> Single<T>.doBeforeEmitting(completable: Completable): Single<T> {
    return flatMap { item -> completable.andThen(Single.just(item)) }
}

/**
 * Runs the mapper only on error: for example, a network exception mapped to a Failure reaches
 * subscribers as that Failure.
 */
fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> {
    return onErrorResumeNext { throwable -> Single.error(mapper(throwable)) }
}


fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable {
    return onErrorResumeNext { throwable -> Completable.error(mapper(throwable)) }
}

fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable -> Maybe.error(mapper(throwable)) }
}

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> {
    return onErrorResumeNext({ throwable: Throwable -> Observable.error(mapper(throwable)) })
}

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> {
    return onErrorResumeNext { throwable: Throwable -> Flowable.error(mapper(throwable)) }
}

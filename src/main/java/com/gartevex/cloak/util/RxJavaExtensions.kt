package com.gartevex.cloak.util

import com.gartevex.cloak.app.data.util.Quadruple
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Maps [Throwable] to another [Throwable] when this [SingleSource] signals [Throwable] as well.
 *
 * @param mapper Function to map one Throwable to another (Function<Throwable, Throwable>)
 * @return Single that signals the mapped Throwable
 */
fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> {
    // The mapper runs once for each error, and its result replaces the original error. Success
    // values pass through unchanged.
    return this.onErrorResumeNext { Single.error(mapper.invoke(it)) }
}

/**
 * Maps [Throwable] to another [Throwable] when this [MaybeSource] signals [Throwable] as well.
 *
 * @param mapper Function to map one Throwable to another (Function<Throwable, Throwable>)
 * @return Maybe that signals the mapped Throwable
 */
fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> {
    return this.onErrorResumeNext { throwable: Throwable -> Maybe.error(mapper.invoke(throwable)) }
}

/**
 * Zip with another observable into pair.
 */
fun <U, T> Observable<T>.zipPair(other: ObservableSource<U>): Observable<Pair<T, U>> {
    // Pairs are formed by position, so the result emits only as many pairs as the shorter source
    // emits.
    return this.zipWith(other, BiFunction { t, u -> Pair(t, u) })
}

/**
 * Zip with another single into pair.
 */
fun <U, T> Single<T>.zipPair(other: SingleSource<U>): Single<Pair<T, U>> {
    return this.zipWith(other, BiFunction { t, u -> Pair(t, u) })
}
/**
 * Zip with another maybe into pair.
 */
fun <U, T> Maybe<T>.zipPair(other: MaybeSource<U>): Maybe<Pair<T, U>> {
    // If either Maybe completes without a value, the zipped Maybe completes empty.
    return this.zipWith(other, BiFunction { t, u -> Pair(t, u) })
}

/**
 * Zip with two other singles into triple.
 */
fun <F, S, T> Single<F>.zipTriple(second: SingleSource<S>, third: SingleSource<T>): Single<Triple<F, S, T>> {
    // If any source fails, the zipped Single fails and no Triple is emitted.
    return Single.zip(this, second, third, io.reactivex.functions.Function3 { t1, t2, t3 ->
        Triple(t1, t2, t3)
    })
}

/**
 * Zip with three other singles into quadruple.
 */
fun <T1, T2, T3, T4> Single<T1>.zipQuadruple(
    second: SingleSource<T2>,
    third: SingleSource<T3>,
    fourth: SingleSource<T4>
): Single<Quadruple<T1, T2, T3, T4>> {
    return Single.zip(
        this,
        second,
        third,
        fourth,
        Function4 { t1, t2, t3, t4 ->
            Quadruple(t1, t2, t3, t4)
        }
    )
}

/**
 * Zip with two other maybes into triple.
 */
fun <F, S, T> Maybe<F>.zipTriple(second: MaybeSource<S>, third: MaybeSource<T>): Maybe<Triple<F, S, T>> {
    return Maybe.zip(this, second, third, io.reactivex.functions.Function3 { t1, t2, t3 ->
        Triple(t1, t2, t3)
    })
}

/**
 * Zip with three other maybes into quadruple.
 */
fun <T1, T2, T3, T4> Maybe<T1>.zipQuadruple(
    second: MaybeSource<T2>,
    third: MaybeSource<T3>,
    fourth: MaybeSource<T4>
): Maybe<Quadruple<T1, T2, T3, T4>> {
    // If any of the four Maybes completes empty, the result completes empty.
    return Maybe.zip(
        this, second, third, fourth, Function4 { t1, t2, t3, t4 ->
            Quadruple(t1, t2, t3, t4)
        }
    )
}

/**
 * Maps [Throwable] to another [Throwable] when this [Completable] signals [Throwable] as well.
 *
 * @param mapper Function to map one [Throwable] to another (Function<Throwable, Throwable>)
 * @return Completable that signals the mapped Throwable
 */
fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable {
    return this.onErrorResumeNext { Completable.error(mapper.invoke(it)) }
}

/**
 * Waits [time] before retrying.
 *
 * @param time time [Long]
 */
fun <T> Observable<T>.retryWithDelay(time: Long, timeUnit: TimeUnit): Observable<T> {
    // Each upstream error causes a resubscription after the delay. There is no retry limit, so a
    // source that keeps failing is retried forever and never reports its error.
    return retryWhen { it.delay(time, timeUnit) }
}

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        Observable.error(mapper.invoke(throwable))
    }
}

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        Flowable.error(mapper.invoke(throwable))
    }
}

/**
 * Executes on the computation scheduler and signals on the android scheduler.
 *
 */
fun <T> Single<T>.defaultSchedulers(): Single<T> {
    // Subscription and upstream work start on the computation scheduler, and downstream callbacks
    // arrive on the Android main thread.
    return this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Executes on the computation scheduler and signals on the android scheduler.
 *
 */
fun <T> Observable<T>.defaultSchedulers(): Observable<T> {
    return this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Executes on the computation scheduler and signals on the android scheduler.
 *
 */
fun <T> Flowable<T>.defaultSchedulers(): Flowable<T> {
    return this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Executes on the computation scheduler and signals on the android scheduler.
 *
 */
fun Completable.defaultSchedulers(): Completable {
    return this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Combines this [Observable] with [other] into an [Observable] of pairs,
 * using [defaultValues] for sources that complete empty.
 */
fun <F, S> Observable<F>.combineLatestWith(other: Observable<S>, defaultValues: Pair<F, S>): Observable<Pair<F, S>> {
    // defaultIfEmpty only applies when a source completes without emitting. combineLatest emits
    // nothing until every source has emitted at least once, so a source that never emits or
    // completes holds back all output.
    return Observable.combineLatest(defaultIfEmpty(defaultValues.first), other.defaultIfEmpty(defaultValues.second), BiFunction { first, second ->
        Pair(first, second)
    })
}

/**
 * Combines this [Flowable] with [other] into a [Flowable] of pairs,
 * using [defaultValues] for sources that complete empty.
 */
fun <F, S> Flowable<F>.combineLatestWith(other: Flowable<S>, defaultValues: Pair<F, S>): Flowable<Pair<F, S>> {
    return Flowable.combineLatest(defaultIfEmpty(defaultValues.first), other.defaultIfEmpty(defaultValues.second), BiFunction { first, second ->
        Pair(first, second)
    })
}

/**
 * Combines three [Observable]s into an [Observable] of triples,
 * using [defaultValues] for sources that complete empty.
 */
fun <F, S, T> Observable<F>.combineLatestWith(
    second: Observable<S>,
    third: Observable<T>,
    defaultValues: Triple<F, S, T>
): Observable<Triple<F, S, T>> {
    // Each source gets its own default. For example, if only the third source completes empty, its
    // default is paired with the latest values of the other two.
    return Observable.combineLatest(
        defaultIfEmpty(defaultValues.first),
        second.defaultIfEmpty(defaultValues.second),
        third.defaultIfEmpty(defaultValues.third),
        io.reactivex.functions.Function3 { t1, t2, t3 ->
            Triple(t1, t2, t3)
        }
    )
}

/*
 * Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory and wraps each adapter
 * it returns. The wrapper adapts a call with the delegate, then, for Single, Observable,
 * Completable, Maybe and Flowable results, replaces any error with a RetrofitException built by
 * asRetrofitException. Other results pass through untouched, so subscribers of these five types
 * see one exception type that records the kind of failure.
 */
package com.gartevex.cloak.rx;

import com.gartevex.cloak.net.RetrofitException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Converts observable errors to RetrofitException objects.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory mOriginal;

    private RxErrorHandlingCallAdapterFactory() {
        // createWithScheduler makes each created stream subscribe on Schedulers.io(), so callers
        // need not add subscribeOn for the network call.
        mOriginal = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    /**
     * The constructor is private, so this is the only way to get an instance.
     */
    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The delegate chooses the stream type from returnType; the wrapper only layers error
        // mapping on top of it.
        return new RxCallAdapterWrapper(retrofit,
                mOriginal.get(returnType, annotations, retrofit));
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, Object> wrapped;

        private RxCallAdapterWrapper(Retrofit retrofit,
                                     CallAdapter<R, Object> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Delegating keeps the body type Retrofit converts identical to what the wrapped
            // adapter expects.
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call<R> call) {
            // Each branch only adds onErrorResumeNext to the delegate's stream, so values and
            // completion are unchanged and only the error signal is swapped.
            Object result = wrapped.adapt(call);
            if (result instanceof Single) {
                return ((Single<Object>) result).onErrorResumeNext(throwable -> Single.error(
                        asRetrofitException((Throwable) throwable)));
            }
            if (result instanceof Observable) {
                return ((Observable<Object>) result).onErrorResumeNext((Throwable throwable) -> Observable.error(
                        asRetrofitException((Throwable) throwable)));
            }
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(throwable -> Completable.error(
                        (asRetrofitException(throwable))));
            }
            if (result instanceof Maybe) {
                return ((Maybe<Object>) result).onErrorResumeNext((Throwable throwable) -> Maybe.error(
                        asRetrofitException((Throwable) throwable)));
            }
            if (result instanceof Flowable) {
                return ((Flowable<Object>) result).onErrorResumeNext((Throwable throwable) -> Flowable.error(
                        asRetrofitException((Throwable) throwable)));
            }
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                // We had a non-2xx http error
                try {
                    Response response = ((HttpException) throwable).response();
                    // The URL is taken from the raw OkHttp request, and the response and retrofit
                    // are passed along; a 404 from a GET, for example, becomes an http error
                    // carrying that request's URL and response.
                    return RetrofitException.httpError(response.raw().request().url().toString(),
                            response, retrofit);
                } catch (Exception e) {
                    // If reading the response fails, for instance when it is null, that failure is
                    // wrapped as unexpected instead of escaping the error mapping.
                    return RetrofitException.unexpectedError(e);
                }
            }
            if (throwable instanceof IOException) {
                // A network error happened
                try {
                    // A timeout or dropped connection, being an IOException, lands here.
                    return RetrofitException.networkError((IOException) throwable);
                } catch (Exception e) {
                    return RetrofitException.unexpectedError(e);
                }
            }

            // We don't know what happened. We need to simply convert to an unknown error
            return RetrofitException.unexpectedError(throwable);
        }
    }
}

package com.gartevex.cloak.mvvm.viewmodels;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * OnClickListener that routes clicks through an Rx stream with a time threshold
 */
public abstract class RxViewClickListener implements View.OnClickListener {

    /**
     * Passed with TimeUnit.MILLISECONDS, so the threshold is one second.
     */
    private static final long THRESHOLD_MILLIS = 1000L;

    private PublishSubject<View> viewPublishSubject = PublishSubject.create();

    /**
     * Create and start processing click events asynchronously
     *
     * @param disposables The CompositeDisposable to handle the onClicked disposable
     */
    protected RxViewClickListener(CompositeDisposable disposables) {
        // The stream is built once per listener and added to the caller's CompositeDisposable.
        disposables.add(viewPublishSubject.throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClicked));
    }

    @Override
    public void onClick(View view) {
        // onClick only feeds the subject. onClicked runs when the stream emits, which may be
        // later.
        viewPublishSubject.onNext(view);
    }

    /**
     * User implemented handling of processed clicks
     */
    protected abstract void onClicked(View view);
}

package com.gartevex.cloak.mvvm.viewmodels;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * OnClickListener that routes clicks through an Rx stream with a time threshold
 */
public abstract class SingleClickListener implements View.OnClickListener {

    /**
     * Passed with TimeUnit.MILLISECONDS, so the threshold is one second.
     */
    private static final long THRESHOLD_MILLIS = 1000L;

    private final PublishSubject<View> viewPublishSubject = PublishSubject.create();

    /**
     * Create and start processing click events asynchronously
     *
     * @param disposables The CompositeDisposable to handle the onClicked disposable
     */
    protected SingleClickListener(final CompositeDisposable disposables) {
        // The stream is built once here and added to the caller's CompositeDisposable.
        disposables.add(viewPublishSubject.throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClicked));
    }

    @Override
    public void onClick(final View view) {
        // Only feeds the subject. onClicked runs when the stream emits, which may not be right
        // away.
        viewPublishSubject.onNext(view);
    }

    /**
     * User implemented handling of processed clicks
     */
    public abstract void onClicked(View view);
}

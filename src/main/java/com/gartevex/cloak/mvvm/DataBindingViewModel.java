package com.gartevex.cloak.mvvm;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.evernote.android.state.StateSaver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * This class is a subclass of {@link androidx.databinding.BaseObservable} that serves as the base
 * class for most of the ViewModels.
 */
public abstract class DataBindingViewModel extends BaseObservable
{
    /**
     * Use this {@link CompositeDisposable} to disposable subscriptions. Typically this should
     * be disposed of in {@link #onStop()} which is called in the subclass's {@code onStop()} lifecycle
     * method.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Save variables from this class hierarchy to the {@link Bundle}. The variables that are
     * intended to be saved are annotated with @State.
     *
     * @param savedInstanceState {@link Bundle} to store the state in
     */
    public void onSavedInstanceState(Bundle savedInstanceState) {
        // Only fields marked @State in this class hierarchy are written. A matching restore call
        // is needed to read them back.
        StateSaver.saveInstanceState(this, savedInstanceState);
    }

    public void onStop()
    {
        // dispose, unlike clear, leaves the container unusable: anything added later is disposed
        // at once. So subscriptions made after onStop never run.
        if(disposables != null)
            disposables.dispose();
    }

}

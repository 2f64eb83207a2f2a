/*
 * Holds a weakly referenced activity and an action bar title, and can be created directly from an
 * activity or through the nested Builder.
 */
package com.gartevex.cloak.mvvm;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class BaseViewModel
{

    private WeakReference<AppCompatActivity> activityRef;
    private String actionBarTitle;

    public BaseViewModel(AppCompatActivity activity)
    {
        activityRef = new WeakReference<>(activity);
    }

    public String getActionBarTitle()
    {
        return actionBarTitle;
    }

    public AppCompatActivity getActivity()
    {
        return activityRef.get();
    }

    public static class Builder
    {
        /**
         * Starts with a weak reference to null, so getActivity returns null until build runs;
         * repeated builds return this same instance.
         */
        private BaseViewModel mBuildable = new BaseViewModel(null);

        public BaseViewModel build(AppCompatActivity activity)
        {
            mBuildable.activityRef = new WeakReference<>(activity);
            return mBuildable;
        }

        public Builder setActionBarTitle(String title)
        {
            mBuildable.actionBarTitle = title;
            return this;
        }
    }

}

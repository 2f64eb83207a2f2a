/*
 * Created only through the nested Builder: setActionBarTitle may be chained any number of times,
 * then build attaches the activity and returns the instance.
 */
package com.gartevex.cloak.mvvm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import java.lang.ref.WeakReference;

/**
 * Links the view with its hosting activity and holds activity level data such as the action bar
 * title.
 */
public final class ActivityViewModel extends BaseObservable
{

    /**
     * Held weakly so this object does not keep a destroyed activity alive; getActivity returns
     * null once the activity has been collected.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private String actionBarTitle;

    public String getActionBarTitle()
    {
        return actionBarTitle;
    }

    public AppCompatActivity getActivity()
    {
        return activityRef.get();
    }

    private ActivityViewModel() {}

    public static class Builder
    {
        /**
         * Each Builder wraps one instance, so calling build twice returns the same object with its
         * activity replaced.
         */
        private ActivityViewModel mBuildable = new ActivityViewModel();

        public ActivityViewModel build(AppCompatActivity activity)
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

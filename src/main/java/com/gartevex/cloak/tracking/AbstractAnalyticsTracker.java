package com.gartevex.cloak.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * An Abstract Analytics Tracker that can be extended to provide application specific analytics
 */
public class AbstractAnalyticsTracker {

    /**
     * Subclasses read this context; here it is only used for the package lookup.
     */
    protected final Context mContext;
    private String mAppVersion;

    /**
     * Constructor of an analytics tracker
     *
     * @param context context of the application
     */
    public AbstractAnalyticsTracker(Context context) {
        mContext = context;
    }

    /**
     * Get the application version of the running app
     *
     * @return application version
     */
    public String getAppVersion() {
        // The version is cached only after a successful lookup. A null versionName leaves the
        // cache empty, so the next call looks it up again.
        if (mAppVersion == null) {
            String fallbackVersion = "Can't extract version";
            try {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                mAppVersion = packageInfo.versionName;
                return mAppVersion;
            } catch (PackageManager.NameNotFoundException e) {
                //version info won't be available, lookup is retried on the next call
                return fallbackVersion;
            }
        }
        return mAppVersion;
    }

}

/*
 * Holds the constants shared by tracking events: integer type codes that
 * AnalyticsTracker.trackEvent switches on, category strings that subclasses return and that become
 * the Firebase event name, and click action names. Two source-retained annotations list the
 * allowed type and category values so annotated parameters can be checked by lint.
 */
package com.gartevex.cloak.tracking.events;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class TrackingEvent {

    /**
     * Type codes must stay distinct because trackEvent dispatches on them; TYPE_CONTENT_VIEW (3)
     * is the only one its switch leaves out, so content-view events are dropped.
     */
    public static final int TYPE_UI_ACTION = 0;
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_SIGN_UP = 2;
    public static final int TYPE_CONTENT_VIEW = 3;
    public static final int TYPE_SETUP = 4;
    public static final int TYPE_VPN = 5;
    public static final int TYPE_FEATURE = 6;
    public static final int TYPE_REVIEW = 7;

    public static final String METHOD_APPLICATION = "application";

    public static final String CATEGORY_UI_ACTION = "ui_action";
    public static final String CATEGORY_ACCOUNT_STATUS = "account_status";

    /**
     * ContentViewEvent returns this for activity screens, and the string is sent as both event
     * name and Category value, so changing it changes what Firebase receives.
     */
    public static final String CATEGORY_ACTIVITY_VIEWED = "activity_viewd";
    public static final String CATEGORY_ERROR = "error";

    public static final String CATEGORY_CLICK = "click";
    public static final String CATEGORY_SEARCH = "search";
    public static final String CATEGORY_LOGIN = "login";
    public static final String CATEGORY_LOGOUT = "logout";
    public static final String CATEGORY_REVIEWS = "reviews";
    public static final String CATEGORY_FREE_TRIAL = "free_trial";

    public static final String CATEGORY_SET_UP = "set_up";
    public static final String CATEGORY_FEATURE = "feature";
    public static final String CATEGORY_VPN = "vpn_action";

    /**
     * Action names for click events, each starting with click_.
     */
    public static final String CLICK_TRANSPORTER = "click_transporter";
    public static final String CLICK_NETWORK_SETTINGS = "click_network_settings";
    public static final String CLICK_ACCOUNT_SETTINGS = "click_account_settings";
    public static final String CLICK_LOGIN = "click_login";
    public static final String CLICK_START_LOGIN = "click_start_login";
    public static final String CLICK_FORGOT_PASSWORD = "click_forgot_password";
    public static final String CLICK_START_FORGOT_PASSWORD = "click_start_forgot_password";
    public static final String CLICK_FREE_TRIAL = "click_free_trial";
    public static final String CLICK_START_TRIAL = "click_start_trial";
    public static final String CLICK_T_A_C = "click_terms_conditions";

    /**
     * Lets lint flag String arguments annotated with TrackingCategory that are not one of the
     * listed categories; SOURCE retention keeps it out of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CATEGORY_UI_ACTION, CATEGORY_ACTIVITY_VIEWED, CATEGORY_ERROR,
            CATEGORY_CLICK, CATEGORY_SEARCH, CATEGORY_ACCOUNT_STATUS, CATEGORY_LOGIN, CATEGORY_LOGOUT,
            CATEGORY_SET_UP, CATEGORY_FEATURE, CATEGORY_VPN, CATEGORY_REVIEWS, CATEGORY_FREE_TRIAL
    })
    public @interface TrackingCategory {
    }

    /**
     * The same check for int type codes; a new TYPE_ constant must also be added here for
     * annotated parameters to accept it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_CONTENT_VIEW, TYPE_LOGIN, TYPE_UI_ACTION, TYPE_SETUP, TYPE_VPN, TYPE_FEATURE,
            TYPE_REVIEW, TYPE_SIGN_UP})
    public @interface TrackingType {
    }
}

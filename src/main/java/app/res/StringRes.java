package app.res;

import app.alretia.resources.R;

// String resource ids of the split tunnel library.
public final class StringRes {
    public final static int label_filter_user_apps = R.string.label_filter_user_apps;
    public final static int label_filter_system_apps = R.string.label_filter_system_apps;
}

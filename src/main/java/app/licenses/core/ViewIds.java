/*
 * Copies the licence screens' view ids from the app's R class into constants, so the code in this
 * package can refer to them by plain names.
 */
package app.licenses.core;

import com.gartevex.cloak.R;

// View ids of the licences screens.
public final class ViewIds {
    public final static int webView = R.id.webView;
    public final static int toolbar = R.id.toolbar;
    public final static int licensesList = R.id.licensesList;
    public final static int licenseName = R.id.licenseName;
    public final static int licenseCopyright = R.id.licenseCopyright;
    public final static int licenseType = R.id.licenseType;
}

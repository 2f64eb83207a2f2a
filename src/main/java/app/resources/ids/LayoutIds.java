/*
 * Named layout resource ids: four numbered constants with consecutive values, each aliased by one
 * screen or item name, so changing a number also changes its alias.
 */
package app.resources.ids;

// Layout resource ids.
public final class LayoutIds {
    public final static int layoutFirst = 2131558556;
    public final static int layoutSecond = 2131558557;
    public final static int layoutThird = 2131558558;
    public final static int layoutFourth = 2131558559;
    public final static int activityCustomWebView = layoutFirst;
    public final static int activitySoftwareLicenses = layoutSecond;
    public final static int itemLicense = layoutThird;
    public final static int itemLicenseFooter = layoutFourth;
}

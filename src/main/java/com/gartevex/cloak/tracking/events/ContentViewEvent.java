/*
 * Describes a screen view, using the given view name as its action. Its type is TYPE_CONTENT_VIEW,
 * which the switch in AnalyticsTracker.trackEvent does not list, so trackEvent logs nothing for
 * it.
 */
package com.gartevex.cloak.tracking.events;

public class ContentViewEvent extends SimpleTrackingEvent {

    private static final String ACTIVITY = "screen_viewed";

    private final String viewAction;

    private boolean isActivity;

    /**
     * The one-argument form treats the view as an activity.
     */
    public ContentViewEvent(String viewAction) {
        this.viewAction = viewAction;
        isActivity = true;
    }

    public ContentViewEvent(String viewAction, boolean isActivity) {
        this.viewAction = viewAction;
        this.isActivity = isActivity;
    }

    @Override
    public int getType() {
        return TYPE_CONTENT_VIEW;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getEventAction() {
        return viewAction;
    }

    @Override
    public String getEventCategory() {
        // Non-activity views return null, so no category is set.
        return isActivity ? CATEGORY_ACTIVITY_VIEWED : null;
    }

    @Override
    public String getLabel() {
        return null;
    }
}

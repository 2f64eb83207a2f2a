/*
 * Records a widget being added or removed as a feature-type event with a fixed action name. Its
 * category is null, so logFirebaseEvent adds no Category entry.
 */
package com.gartevex.cloak.tracking.events;

public class AddWidgetEvent extends SimpleTrackingEvent {

    private static final String ACTION = "widget action";
    private static final String VALUE_NEW_WIDGET = "new widget";
    private static final String VALUE_DELETED_WIDGET = "deleted widget";

    private boolean isNewWidget;

    public AddWidgetEvent(boolean isNewWidget) {
        this.isNewWidget = isNewWidget;
    }

    @Override
    public int getType() {
        return TYPE_FEATURE;
    }

    @Override
    public String getValue() {
        // true gives "new widget" and false gives "deleted widget".
        return isNewWidget ? VALUE_NEW_WIDGET : VALUE_DELETED_WIDGET;
    }

    @Override
    public String getEventAction() {
        return ACTION;
    }

    @Override
    public String getEventCategory() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }
}

/*
 * Captures an app widget's size bounds once, at construction, by reading the min and max width and
 * height from the options bundle that AppWidgetManager keeps for the given widget id; later
 * resizes do not change the stored values.
 */
package com.gartevex.cloak.model.widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

public class ConnectingWidget
{

    private int minWidth;
    private int minHeight;
    private int maxWidth;
    private int maxHeight;

    public ConnectingWidget(AppWidgetManager appWidgetManager, int appWidgetId)
    {
        Bundle extras = appWidgetManager.getAppWidgetOptions(appWidgetId);

        // Bundle.getInt returns 0 for any key the bundle lacks, so an unset bound reads as zero.
        minWidth = extras.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        minHeight = extras.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        maxWidth = extras.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        maxHeight = extras.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
    }

    public int getMinWidth()
    {
        return minWidth;
    }

    public int getMinHeight()
    {
        return minHeight;
    }

    public int getMaxWidth()
    {
        return maxWidth;
    }

    public int getMaxHeight()
    {
        return maxHeight;
    }
}

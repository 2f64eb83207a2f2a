/*
 * Shared time constants plus helpers for the current GMT time as text or as whole epoch seconds.
 */
package com.gartevex.cloak.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
  public static final int ONE_HOUR_SECONDS = 3600;
  public static final int ONE_DAY_SECONDS = 86400;

  public static final int SIXTY_MINUTES_MILLISECONDS = 3600000;
  public static final int TWENTY_MINUTES_MILLISECONDS = 1200000;
  public static final long TWELVE_HOURS_MILLISECONDS = 43200000;
  public static final long ONE_DAY_MILLISECONDS = 86400000;

  public static String getCurrentDate() {
    Date now = new Date(System.currentTimeMillis());
    // Pattern letter k counts hours 1 to 24, so five past midnight GMT prints as 24:05:00.
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy k:mm:ss", Locale.US);
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    return sdf.format(now);
  }

  public static long getTimeStampSeconds() {
    // Integer division truncates, so 1999 ms gives 1 second.
    return System.currentTimeMillis() / 1000;
  }
}

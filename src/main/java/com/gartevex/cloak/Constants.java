/*
 * Two shared string constants used across the app.
 */
package com.gartevex.cloak;

public class Constants {
      public static final String FASTEST_AVAILABLE = "Fastest Available";
      public static final String PUBLIC_NETWORK_ID = "net_cloak";
}

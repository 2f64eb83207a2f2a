/*
 * Treats null, empty and whitespace-only strings alike by trimming before comparing.
 */
package com.gartevex.cloak.util;

public class StringUtils {
  public static boolean isEmptyOrNull(String str) {
    return str == null || "".equals(str.trim());
  }
}

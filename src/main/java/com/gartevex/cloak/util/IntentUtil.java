package com.gartevex.cloak.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Static helpers for comparing, hashing and converting bundles and intents; the private
 * constructor blocks instantiation.
 */
public final class IntentUtil {
    private IntentUtil() {
    }

    /**
     * Calculate a hash value of a bundle contents.
     *
     * @param bundle - an instance of {@link Bundle}
     * @return hash code
     */
    public static int hash(final Bundle bundle) {
        // Keys are sorted first, so bundles with equal contents hash alike whatever their
        // iteration order. Nested bundles are hashed recursively, null values add 0, and a null or
        // empty bundle hashes to 0.
        int hashCode = 0;
        if (bundle != null) {
            for (final String s : new TreeSet<>(bundle.keySet())) {
                final Object value = bundle.get(s);
                int hashCodeValue = 0;
                if (value instanceof Bundle) {
                    hashCodeValue = 31 * hashCodeValue + hash((Bundle) value);
                } else {
                    hashCodeValue += value == null ? 0 : value.hashCode();
                }
                hashCode = 31 * hashCode + hashCodeValue;
            }
        }
        return hashCode;
    }

    /**
     * Compare two intents by value.<br>
     * Null intents are not allowed.
     *
     * @param first  - an instance of {@link Intent}
     * @param second - an instance of {@link Intent}
     * @return equal
     */
    public static boolean compare(final Intent first, final Intent second) {
        // Null intents throw instead of comparing. Only action and extras are compared, so data,
        // type, component and flags are ignored.
        if (first == null || second == null) {
            throw new IllegalArgumentException("Nulls are not allowed");
        } else if (!TextUtils.equals(first.getAction(), second.getAction())) {
            return false;
        }

        return compare(first.getExtras(), second.getExtras());
    }

    /**
     * Convert a bundle into a map.<br>
     * All values are converted to a string.
     *
     * @param bundle - an instance of {@link Bundle}
     * @return a set of data
     */
    public static Map<String, String> bundleToMap(final Bundle bundle) {
        final Map<String, String> map = new HashMap<>();
        for (final String key : bundle.keySet()) {
            // Every value becomes text via String.valueOf, so a null value becomes "null" and the
            // original types are lost.
            map.put(key, String.valueOf(bundle.get(key)));
        }

        return map;
    }

    /**
     * Every entry is stored as a string, so this reverses bundleToMap only for string values.
     */
    public static Bundle mapToBundle(final Map<String, String> map) {
        final Bundle bundle = new Bundle();
        for (final String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }

    /**
     * Test bundles for equability or identity.
     *
     * @param first  - an instance of {@link Bundle}
     * @param second - an instance of {@link Bundle}
     * @return true if the bundles are equal or indentical, false otherwise
     */
    public static boolean compare(final Bundle first, final Bundle second) {
        // Two null bundles count as equal; exactly one null counts as unequal.
        final boolean firstNull = first == null, secondNull = second == null;
        if (firstNull || secondNull)
            return firstNull && secondNull;

        if (first == second)
            return true;

        // Keys of the second bundle missing from the first would otherwise go unnoticed
        if (first.size() != second.size())
            return false;

        boolean compared = true;
        for (final String key : first.keySet()) {
            // Values are matched with equals, so array values match only when they are the same
            // instance.
            if (second.containsKey(key) && compare(first.get(key), second.get(key))) {
                compared = true;
            } else {
                compared = false;
            }
            if (!compared) break;
        }
        return compared;
    }

    private static boolean compare(final Object first, final Object second) {
        if (first == null && second == null) return true;
        if (first == null || second == null) return false;
        return first.equals(second);
    }
}

package com.gartevex.cloak.util;

import java.nio.charset.Charset;

/**
 * Utility class for managing configuration around JVM encoding.
 */
public class EncodingUtils {

    public static final String DEFAULT_ENCODING = "UTF-8";

    public static Charset getDefaultCharsetEncoding() {
        // Looked up on each call; every Java platform is required to support UTF-8.
        return Charset.forName(DEFAULT_ENCODING);
    }
}

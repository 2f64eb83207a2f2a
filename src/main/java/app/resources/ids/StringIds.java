package app.resources.ids;

// String resource ids.
public final class StringIds {
    /**
     * Compile-time constant, inlined into callers, so changing it needs them recompiled.
     */
    public final static int labelResourceId = 2131886658;
}

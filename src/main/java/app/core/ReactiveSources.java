package app.core;

import c.b.r;

public interface ReactiveSources {
    /**
     * Three accessors that return r; callers choose among them by name.
     */
    r primary();

    r secondary();

    r tertiary();
}

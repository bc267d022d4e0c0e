package app.core;

import io.reactivex.Scheduler;

public interface ReactiveSources {
    /**
     * Three accessors that return r; callers choose among them by name.
     */
    Scheduler primary();

    Scheduler secondary();

    Scheduler tertiary();

    /** The io pool, for blocking work such as network calls. */
    default Scheduler io() {
        return tertiary();
    }

    /** The Android main thread, where views are rendered. */
    default Scheduler ui() {
        return secondary();
    }
}

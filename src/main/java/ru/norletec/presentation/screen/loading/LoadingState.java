/*
 * Models the loading screen's states as a closed set. The private constructor limits subclasses to
 * Idle and Error. Idle is a single shared instance with no data. Error wraps a failure and
 * compares, hashes and prints by that failure.
 */
package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import kotlin.q.d.h_2;

public abstract class LoadingState {

    private LoadingState() {
    }

    public static final class Idle extends LoadingState {
        public static final Idle instance = new Idle();

        private Idle() {
        }
    }

    public static final class Error extends LoadingState {
        private final Throwable error;

        public Error(@NonNull Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error error1 = (Error) o;
            return h_2.a(error, error1.error);
        }

        @Override
        public int hashCode() {
            // A null error hashes to 0, and equal Errors give equal hash codes.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(e=" + error + ")";
        }
    }
}

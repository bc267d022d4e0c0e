/*
 * Models the states of the country choice screen as a closed set of nested classes. Initial is one
 * shared instance. Error carries a failure. Loaded holds the country list together with the
 * progress flag and the error of saving the user's country. Error and Loaded compare, hash and
 * print by all their fields, so two states with equal contents are equal.
 */
package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import java.util.List;

import app.core.entity.CountryEntity;
import kotlin.q.d.h_2;

public abstract class CountryState {

    /**
     * The constructor is private, so only the three nested classes can extend CountryState, and
     * code that renders a state can treat them as the complete set.
     */
    private CountryState() {
    }

    public static final class Initial extends CountryState {
        /**
         * Initial has no fields, so one shared instance serves every use.
         */
        public static final Initial instance = new Initial();

        private Initial() {
        }
    }

    public static final class Error extends CountryState {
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
            // A null error hashes to 0, and equal errors give equal hash codes.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(e=" + error + ")";
        }
    }

    public static final class Loaded extends CountryState {
        private final List<CountryEntity> countries;
        private final boolean userCountrySaveLoading;
        private final Throwable userCountrySaveError;

        public Loaded(@NonNull List<CountryEntity> countries, boolean userCountrySaveLoading, Throwable userCountrySaveError) {
            this.countries = countries;
            this.userCountrySaveLoading = userCountrySaveLoading;
            this.userCountrySaveError = userCountrySaveError;
        }

        /**
         * A freshly loaded list: no save in progress and no save error.
         */
        public Loaded(@NonNull List<CountryEntity> countries) {
            this(countries, false, null);
        }

        public List<CountryEntity> getCountries() {
            return countries;
        }

        public Throwable getUserCountrySaveError() {
            return userCountrySaveError;
        }

        public boolean isUserCountrySaveLoading() {
            return userCountrySaveLoading;
        }

        /**
         * Returns the same flag as isUserCountrySaveLoading.
         */
        public boolean getUserCountrySaveLoading() {
            return userCountrySaveLoading;
        }

        @NonNull
        public Loaded copy(@NonNull List<CountryEntity> countries, boolean userCountrySaveLoading, Throwable userCountrySaveError) {
            // Builds a new Loaded instead of changing this one, so callers pass every field,
            // including unchanged ones; for example, copy(getCountries(), true, null) marks a save
            // as in progress.
            return new Loaded(countries, userCountrySaveLoading, userCountrySaveError);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) o;
            return h_2.a(countries, loaded.countries) &&
                userCountrySaveLoading == loaded.userCountrySaveLoading &&
                h_2.a(userCountrySaveError, loaded.userCountrySaveError);
        }

        @Override
        public int hashCode() {
            // Uses the usual multiplier of 31: the boolean adds 1 or 0 and a null adds 0. For
            // example, an empty list (hash 1) with true and null gives (31*1+1)*31 = 992.
            int result = countries != null ? countries.hashCode() : 0;
            result = 31 * result + (userCountrySaveLoading ? 1 : 0);
            result = 31 * result + (userCountrySaveError != null ? userCountrySaveError.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // The printed form is labelled Data, not Loaded.
            return "Data(countries=" + countries + ", userCountrySaveLoading=" + userCountrySaveLoading + ", userCountrySaveError=" + userCountrySaveError + ")";
        }
    }
}

/*
 * Closed set of states for two flows: loading the country list (CountriesLoading, CountriesLoaded,
 * CountriesLoadFailed) and saving the user's country (UserCountrySaving, UserCountrySaved,
 * UserCountrySaveFailed), plus CountryIdle as a neutral state. States without data are singletons
 * reached through INSTANCE and keep Object identity equality. States with a payload compare and
 * hash by that payload.
 */
package app.state;

import app.core.entity.CountryEntity;

import java.util.List;

import kotlin.q.d.h_2;

/**
 * Represents the possible states of loading countries and saving the user's country.
 */
public abstract class CountryState {

    /**
     * The private constructor means only the nested classes here can extend CountryState, so a
     * caller that checks for each subclass covers every state.
     */
    private CountryState() {
    }

    public static final class CountriesLoading extends CountryState {
        /**
         * The single shared instance; nothing else can construct one, so comparing references
         * identifies this state.
         */
        public static final CountriesLoading INSTANCE = new CountriesLoading();

        private CountriesLoading() {
            super();
        }
    }

    public static final class CountriesLoaded extends CountryState {

        private final List<CountryEntity> countries;

        /**
         * Stores the caller's list as given without copying, so later changes to that list show
         * through getCountries and equals.
         */
        public CountriesLoaded(List<CountryEntity> countries) {
            super();
            h_2.b(countries, "countries");
            this.countries = countries;
        }

        public final List<CountryEntity> getCountries() {
            return countries;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof CountriesLoaded) {
                final CountriesLoaded that = (CountriesLoaded) o;
                return h_2.a(countries, that.countries);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return countries != null ? countries.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints the label CountryListFetched rather than the class name.
            return "CountryListFetched(countries=" + countries + ")";
        }
    }

    public static final class CountriesLoadFailed extends CountryState {

        private final Throwable error;

        public CountriesLoadFailed(Throwable countryFetchingError) {
            super();
            h_2.b(countryFetchingError, "countryFetchingError");
            this.error = countryFetchingError;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof CountriesLoadFailed) {
                final CountriesLoadFailed that = (CountriesLoadFailed) o;
                return h_2.a(error, that.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Throwable keeps Object's identity hashCode, so two failure states wrapping different
            // exception objects hash differently even when the messages match.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints the label CountryListFetchedError rather than the class name.
            return "CountryListFetchedError(countryFetchingError=" + error + ")";
        }
    }

    public static final class CountryIdle extends CountryState {
        public static final CountryIdle INSTANCE = new CountryIdle();

        private CountryIdle() {
            super();
        }
    }

    public static final class UserCountrySaving extends CountryState {
        /**
         * Singleton, like UserCountrySaved and CountryIdle; don't add fields to these, because one
         * shared instance cannot carry per-event data.
         */
        public static final UserCountrySaving INSTANCE = new UserCountrySaving();

        private UserCountrySaving() {
            super();
        }
    }

    public static final class UserCountrySaved extends CountryState {
        public static final UserCountrySaved INSTANCE = new UserCountrySaved();

        private UserCountrySaved() {
            super();
        }
    }

    public static final class UserCountrySaveFailed extends CountryState {

        private final Throwable error;

        public UserCountrySaveFailed(Throwable userCountrySaveError) {
            super();
            h_2.b(userCountrySaveError, "userCountrySaveError");
            this.error = userCountrySaveError;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof UserCountrySaveFailed) {
                final UserCountrySaveFailed that = (UserCountrySaveFailed) o;
                return h_2.a(error, that.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints the label UserCountrySaveError rather than the class name.
            return "UserCountrySaveError(userCountrySaveError=" + error + ")";
        }
    }

}

/*
 * Closed set of states for the solve history and favorites, in three groups. The history group
 * covers loading, a fetched list, a load error, a completed clear, a clear error and idle. The
 * favorites group covers loading, a fetched list, a load error, a removal done at a position, a
 * removal error and idle. A combined load delivers history and favorites together or a single
 * error. Payload-free states are singletons behind INSTANCE, the rest compare and hash by their
 * fields, and no class has a transition method, so the emitting code decides which state follows
 * which.
 */
package app.state;

import app.core.entity.FavoriteEntity;
import app.model.SolveHistoryModel;

import java.util.List;

import kotlin.q.d.h_2;

public abstract class HistoryState {

    private HistoryState() {
    }

    public static final class HistoryLoading extends HistoryState {
        /**
         * Shared instance; with no fields, identity equality is enough, and this holds for every
         * singleton state below.
         */
        public static final HistoryLoading INSTANCE = new HistoryLoading();

        private HistoryLoading() {
            super();
        }
    }

    /**
     * Singleton for a completed history clear; it carries no list.
     */
    public static final class HistoryCleared extends HistoryState {
        public static final HistoryCleared INSTANCE = new HistoryCleared();

        private HistoryCleared() {
            super();
        }
    }

    public static final class HistoryFetched extends HistoryState {

        private final List<SolveHistoryModel> list;

        /**
         * Keeps the given list without copying, so the state reflects later changes made to that
         * list by whoever built it.
         */
        public HistoryFetched(List<SolveHistoryModel> list) {
            super();
            h_2.b(list, "list");
            this.list = list;
        }

        public final List<SolveHistoryModel> getList() {
            return list;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof HistoryFetched) {
                final HistoryFetched that = (HistoryFetched) o;
                return h_2.a(list, that.list);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Follows the List hashCode contract, so the hash depends on the elements and their
            // order; an empty list hashes to 1.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "HistoryFetched(list=" + list + ")";
        }
    }

    /**
     * Failure to load the history; ClearHistoryError and CompoundError are separate classes, so
     * instanceof tells a failed load apart from a failed clear or combined load.
     */
    public static final class HistoryError extends HistoryState {

        private final Throwable error;

        public HistoryError(Throwable error) {
            super();
            h_2.b(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof HistoryError) {
                final HistoryError that = (HistoryError) o;
                return h_2.a(error, that.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Throwable does not override hashCode, so error states hash by exception identity:
            // rebuilding the state from the same exception object gives the same hash, but a new
            // exception with the same message does not.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "HistoryError(error=" + error + ")";
        }
    }

    /**
     * Idle singleton for the history group; Idle covers the combined load and FavoriteIdle the
     * favorites, and each is a distinct class so instanceof checks tell them apart.
     */
    public static final class HistoryIdle extends HistoryState {
        public static final HistoryIdle INSTANCE = new HistoryIdle();

        private HistoryIdle() {
            super();
        }
    }

    /**
     * Neither a full result nor an error of the combined history and favorite load; it changes
     * nothing.
     */
    public static final class Idle extends HistoryState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super();
        }
    }

    public static final class ClearHistoryError extends HistoryState {

        private final Throwable error;

        public ClearHistoryError(Throwable error) {
            super();
            h_2.b(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof ClearHistoryError) {
                final ClearHistoryError that = (ClearHistoryError) o;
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
            return "ClearHistoryError(error=" + error + ")";
        }
    }

    public static final class FavoriteIdle extends HistoryState {
        public static final FavoriteIdle INSTANCE = new FavoriteIdle();

        private FavoriteIdle() {
            super();
        }
    }

    /**
     * Favorites list loaded on its own, outside the combined load.
     */
    public static final class FavoriteFetched extends HistoryState {

        private final List<FavoriteEntity> favorites;

        public FavoriteFetched(List<FavoriteEntity> list) {
            super();
            h_2.b(list, "list");
            this.favorites = list;
        }

        public final List<FavoriteEntity> getFavorites() {
            return favorites;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof FavoriteFetched) {
                final FavoriteFetched that = (FavoriteFetched) o;
                return h_2.a(favorites, that.favorites);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return favorites != null ? favorites.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints the field as list=, matching the constructor parameter name rather than the
            // field name.
            return "FavoriteFetched(list=" + favorites + ")";
        }
    }

    public static final class FavoriteError extends HistoryState {

        private final Throwable error;

        public FavoriteError(Throwable error) {
            super();
            h_2.b(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof FavoriteError) {
                final FavoriteError that = (FavoriteError) o;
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
            return "FavoriteError(error=" + error + ")";
        }
    }

    public static final class FavoriteLoading extends HistoryState {
        /**
         * Assigned in a static initializer instead of inline; the effect is the same, with one
         * instance created when the class is initialized.
         */
        public static final FavoriteLoading INSTANCE;
        static {
            INSTANCE = new FavoriteLoading();
        }

        private FavoriteLoading() {
            super();
        }
    }

    public static final class RemoveFavoriteComplete extends HistoryState {

        /**
         * Index of the removed favorite exactly as the caller passed it; any int is accepted,
         * including negative values.
         */
        private final int position;

        public RemoveFavoriteComplete(int position) {
            super();
            this.position = position;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof RemoveFavoriteComplete) {
                // Two completions are equal exactly when they name the same position, so emitting
                // the same index twice yields equal states.
                final RemoveFavoriteComplete that = (RemoveFavoriteComplete) o;
                return position == that.position;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Returns the position itself, so RemoveFavoriteComplete(3) hashes to 3 and equal
            // positions always hash alike.
            return position;
        }

        @Override
        public String toString() {
            return "RemoveFavoriteComplete(position=" + position + ")";
        }
    }

    /**
     * Error from removing a favorite; unlike RemoveFavoriteComplete it carries no position.
     */
    public static final class RemoveFavoriteError extends HistoryState {

        private final Throwable error;

        public RemoveFavoriteError(Throwable error) {
            super();
            h_2.b(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof RemoveFavoriteError) {
                final RemoveFavoriteError that = (RemoveFavoriteError) o;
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
            return "RemoveFavoriteError(error=" + error + ")";
        }
    }

    /**
     * Result of the combined load, holding both lists side by side, each stored as passed in.
     */
    public static final class CompoundHistoryFavorite extends HistoryState {

        private final List<SolveHistoryModel> histories;
        private final List<FavoriteEntity> favorites;

        public CompoundHistoryFavorite(List<SolveHistoryModel> histories, List<FavoriteEntity> favorites) {
            super();
            h_2.b(histories, "histories");
            h_2.b(favorites, "favorites");
            this.histories = histories;
            this.favorites = favorites;
        }

        public final List<FavoriteEntity> getFavorites() {
            return favorites;
        }

        public final List<SolveHistoryModel> getHistories() {
            return histories;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof CompoundHistoryFavorite) {
                final CompoundHistoryFavorite that = (CompoundHistoryFavorite) o;
                // Equality needs both lists to match, checked histories first, then favorites.
                return h_2.a(histories, that.histories) &&
                        h_2.a(favorites, that.favorites);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the two list hashes as 31 × histories + favorites; with both lists empty
            // each hashes to 1, giving 31 × 1 + 1 = 32.
            int result = histories != null ? histories.hashCode() : 0;
            result = 31 * result + (favorites != null ? favorites.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CompoundHistoryFavorite(histories=" + histories + ", favorites=" + favorites + ")";
        }
    }

    /**
     * Single error for the combined load; it carries no flag for which half failed, so only the
     * Throwable itself tells.
     */
    public static final class CompoundError extends HistoryState {

        private final Throwable error;

        public CompoundError(Throwable error) {
            super();
            h_2.b(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof CompoundError) {
                final CompoundError that = (CompoundError) o;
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
            return "CompoundError(error=" + error + ")";
        }
    }

}

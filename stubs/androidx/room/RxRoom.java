/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which no registry here serves. Written for
 * this project from its one caller, SolveHistoryDaoImpl: an Observable that runs the query once
 * on subscribe and again each time one of the tables changes.
 */
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Observable<T> createObservable(final RoomDatabase database, final String[] tableNames,
                                                     final Callable<T> query) {
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        });
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        // A query that gives null ends this stream with an error, because map refuses null; Room's
        // own RxRoom skips such a result through a Maybe instead.
        return changes.subscribeOn(scheduler).observeOn(scheduler).map(change -> query.call());
    }
}

package app.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.model.SolveHistoryModel;

import java.util.List;

public interface HistoryRepository {

    /**
     * Writes return a Completable, while reading history returns the whole list through an Observable.
     */
    Completable saveHistory(SolveHistoryModel historyModel);

    Observable<List<SolveHistoryModel>> getHistories();

    Completable clearHistory();
}

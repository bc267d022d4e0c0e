package app.repository;

import c.b.b_2;
import c.b.m;

import app.model.SolveHistoryModel;

import java.util.List;

public interface HistoryRepository {

    /**
     * Writes return b_2, while reading history returns the whole list through m.
     */
    b_2 saveHistory(SolveHistoryModel historyModel);

    m<List<SolveHistoryModel>> getHistories();

    b_2 clearHistory();
}

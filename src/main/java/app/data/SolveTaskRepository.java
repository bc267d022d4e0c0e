/*
 * Keeps the solved-task history in the Room DAO and exposes it in Rx types. getHistories maps each
 * list the DAO emits into domain models, while clearHistory and saveHistory wrap DAO calls in
 * Completable.fromCallable. The database is touched only when a caller subscribes, on the
 * subscribing thread, and again on each subscription.
 */
package app.data;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.model.SolveHistoryModel;
import app.repository.HistoryRepository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.q.d.h_2;

import ru.norletec.data.persistence.SolveHistoryDao;
import ru.norletec.data.persistence.model.SolveHistoryEntity;

public final class SolveTaskRepository implements HistoryRepository {
   private final SolveHistoryDao solveTaskDao;

   @Override
   public Completable clearHistory() {
      // Completable ignores the Unit that call returns; an exception from deleteAll reaches the
      // subscriber as onError.
      Completable completable = Completable.fromCallable(new Callable<Object>() {
         @Override
         public Object call() {
            this.executeDeleteAll();
            return kotlin.Unit.INSTANCE;
         }

         public final void executeDeleteAll() {
            SolveTaskRepository.getSolveTaskDao(SolveTaskRepository.this).deleteAll();
         }
      });
      h_2.a(completable, "Completable.fromCallable\u2026olveTaskDao.deleteAll() }");
      return completable;
   }

   @Override
   public Observable<List<SolveHistoryModel>> getHistories() {
      // Each emitted entity list is converted by SolveTaskMapper, keeping its order and size.
      Observable observable = this.solveTaskDao.observeRecent().map(SolveTaskMapper.INSTANCE);
      h_2.a(observable, "solveTaskDao.getSolveTas\u2026 { it.toDomainModel() } }");
      return observable;
   }

   @Override
   public Completable saveHistory(final SolveHistoryModel model) {
      // This check runs when saveHistory is called, so a null model fails before any Completable
      // exists.
      h_2.b(model, "model");
      // The entity is built from model inside the Callable, so it saves model as it is when the
      // Callable runs.
      Completable completable = Completable.fromCallable(new Callable<Object>() {
         @Override
         public Object call() {
            this.executeInsert();
            return kotlin.Unit.INSTANCE;
         }

         public final void executeInsert() {
            // Each subscription builds a new entity and calls insert once, so subscribing twice
            // inserts twice.
            SolveTaskRepository.getSolveTaskDao(SolveTaskRepository.this).insert(new SolveHistoryEntity(model));
         }
      });
      h_2.a(completable, "Completable.fromCallable\u2026yEntity(model))\n        }");
      return completable;
   }

   /**
    * Static accessor that the Callables use to reach the private DAO field.
    */
   public static final SolveHistoryDao getSolveTaskDao(SolveTaskRepository repository) {
      return repository.solveTaskDao;
   }

   public SolveTaskRepository(SolveHistoryDao solveTaskDao) {
      h_2.b(solveTaskDao, "solveTaskDao");
      this.solveTaskDao = solveTaskDao;
   }
}

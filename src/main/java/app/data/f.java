package app.data;

import c.b.b_2;
import c.b.m;

import app.model.SolveHistoryModel;
import app.repository.HistoryRepository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.q.d.h_2;

import ru.norletec.data.persistence.SolveHistoryDao;
import ru.norletec.data.persistence.model.SolveHistoryEntity;

public final class f implements HistoryRepository {
   private final SolveHistoryDao solveTaskDao;

   @Override
   public b_2 clearHistory() {
      b_2 completable = b_2.a(new Callable<Object>() {
         @Override
         public Object call() {
            this.executeDeleteAll();
            return kotlin.m.a;
         }

         public final void executeDeleteAll() {
            f.getSolveTaskDao(f.this).deleteAll();
         }
      });
      h_2.a(completable, "Completable.fromCallable\u2026olveTaskDao.deleteAll() }");
      return completable;
   }

   @Override
   public m<List<SolveHistoryModel>> getHistories() {
      // Each emitted entity list is converted by SolveTaskMapper, keeping its order and size.
      m observable = this.solveTaskDao.getSolveTasks().d(SolveTaskMapper.INSTANCE);
      h_2.a(observable, "solveTaskDao.getSolveTas\u2026 { it.toDomainModel() } }");
      return observable;
   }

   @Override
   public b_2 saveHistory(final SolveHistoryModel model) {
      h_2.b(model, "model");
      // The entity is built from model inside the Callable, so it saves model as it is when the
      // Callable runs.
      b_2 completable = b_2.a(new Callable<Object>() {
         @Override
         public Object call() {
            this.executeInsert();
            return kotlin.m.a;
         }

         public final void executeInsert() {
            f.getSolveTaskDao(f.this).insert(new SolveHistoryEntity(model));
         }
      });
      h_2.a(completable, "Completable.fromCallable\u2026yEntity(model))\n        }");
      return completable;
   }

   /**
    * Static accessor that the Callables use to reach the private DAO field.
    */
   public static final SolveHistoryDao getSolveTaskDao(f repository) {
      return repository.solveTaskDao;
   }

   public f(SolveHistoryDao solveTaskDao) {
      h_2.b(solveTaskDao, "solveTaskDao");
      this.solveTaskDao = solveTaskDao;
   }
}

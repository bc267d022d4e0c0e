package app.data;

import ru.norletec.data.persistence.SolveHistoryDao;

/**
 * Creates a new f on every call, wrapping the SolveHistoryDao from the given scope.
 */
public final class SolveTaskRepositoryFactory implements k.a_2<f> {
   @Override
   public f a(k.f_2 scope) {
      this.b(scope);
      SolveHistoryDao solveTaskDao = scope.a(SolveHistoryDao.class);
      return new f(solveTaskDao);
   }

   @Override
   public boolean a() {
      return false;
   }

   @Override
   public boolean b() {
      return false;
   }

   @Override
   public k.f_2 b(k.f_2 scope) {
      return scope;
   }
}

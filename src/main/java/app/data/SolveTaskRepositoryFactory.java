package app.data;

import ru.norletec.data.persistence.SolveHistoryDao;

/**
 * Creates a new f on every call, wrapping the SolveHistoryDao from the given scope.
 */
public final class SolveTaskRepositoryFactory implements toothpick.Factory<f> {
   @Override
   public f createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      SolveHistoryDao solveTaskDao = scope.getInstance(SolveHistoryDao.class);
      return new f(solveTaskDao);
   }

   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public toothpick.Scope getTargetScope(toothpick.Scope scope) {
      return scope;
   }
}

/*
 * Supplies SolveTaskRepository to Toothpick through index 3 in ModuleFactoryRegistry. It wraps the
 * SolveHistoryDao that the requesting scope returns at call time. Both annotation flags are false
 * and getTargetScope hands back its argument, so no scope or singleton is declared.
 */
package app.data;

import ru.norletec.data.persistence.SolveHistoryDao;

/**
 * Creates a new SolveTaskRepository on every call, wrapping the SolveHistoryDao from the given scope.
 */
public final class SolveTaskRepositoryFactory implements toothpick.Factory<SolveTaskRepository> {
   @Override
   public SolveTaskRepository createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      SolveHistoryDao solveTaskDao = scope.getInstance(SolveHistoryDao.class);
      return new SolveTaskRepository(solveTaskDao);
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

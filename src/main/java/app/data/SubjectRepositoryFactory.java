package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new j on every call, taking NorleTecApi from the given scope.
 */
public final class SubjectRepositoryFactory implements toothpick.Factory<j> {
   @Override
   public j createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new j(norleTecApi);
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

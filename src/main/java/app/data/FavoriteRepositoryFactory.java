package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new d on every call, taking NorleTecApi from the given scope.
 */
public final class FavoriteRepositoryFactory implements toothpick.Factory<d> {
   @Override
   public d createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new d(norleTecApi);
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

/*
 * Toothpick resolves ApiRepository through this factory. createInstance looks the API up in the
 * scope it is given, since getTargetScope returns that scope unchanged, and both annotation
 * answers are false, so the binding is neither scoped nor a singleton.
 */
package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new ApiRepository on every call, taking NorleTecApi from the given scope.
 */
public final class ApiRepositoryFactory implements toothpick.Factory<ApiRepository> {
   @Override
   public ApiRepository createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new ApiRepository(norleTecApi);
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

/*
 * Supplies FavoriteRepository to Toothpick through index 2 in ModuleFactoryRegistry. The
 * NorleTecApi it needs is looked up in the scope handed to createInstance. getTargetScope returns
 * that same scope and both annotation flags are false, so the factory declares neither scoping nor
 * a singleton.
 */
package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new FavoriteRepository on every call, taking NorleTecApi from the given scope.
 */
public final class FavoriteRepositoryFactory implements toothpick.Factory<FavoriteRepository> {
   @Override
   public FavoriteRepository createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new FavoriteRepository(norleTecApi);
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

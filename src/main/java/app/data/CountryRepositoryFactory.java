package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new b on every call, taking NorleTecApi from the given scope.
 */
public final class CountryRepositoryFactory implements toothpick.Factory<b> {
   @Override
   public b createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new b(norleTecApi);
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

/*
 * Supplies CountryRepository to Toothpick, which reaches this factory through index 1 in
 * ModuleFactoryRegistry. createInstance resolves NorleTecApi from the scope it receives. Both
 * annotation flags are false and getTargetScope returns its argument, so no scope binding or
 * singleton reuse is declared.
 */
package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new CountryRepository on every call, taking NorleTecApi from the given scope.
 */
public final class CountryRepositoryFactory implements toothpick.Factory<CountryRepository> {
   @Override
   public CountryRepository createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new CountryRepository(norleTecApi);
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

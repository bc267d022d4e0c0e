/*
 * Supplies SubjectRepository to Toothpick through index 5 in ModuleFactoryRegistry. createInstance
 * resolves NorleTecApi from the scope it is given. Since getTargetScope returns that scope
 * unchanged and both annotation flags are false, the factory declares no scope binding or
 * singleton reuse.
 */
package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new SubjectRepository on every call, taking NorleTecApi from the given scope.
 */
public final class SubjectRepositoryFactory implements toothpick.Factory<SubjectRepository> {
   @Override
   public SubjectRepository createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      NorleTecApi norleTecApi = scope.getInstance(NorleTecApi.class);
      return new SubjectRepository(norleTecApi);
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

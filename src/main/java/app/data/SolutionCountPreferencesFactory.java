/*
 * Supplies SolutionCountPreferences to Toothpick through index 4 in ModuleFactoryRegistry,
 * building it from the android Context returned by the requesting scope's getInstance. With both
 * annotation flags false and getTargetScope returning its argument unchanged, nothing here ties
 * instances to a scope.
 */
package app.data;

import android.content.Context;

/**
 * Creates a new SolutionCountPreferences on every call from the Context in the given scope.
 */
public final class SolutionCountPreferencesFactory implements toothpick.Factory<SolutionCountPreferences> {
   @Override
   public SolutionCountPreferences createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      Context context = scope.getInstance(Context.class);
      return new SolutionCountPreferences(context);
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

package app.inject;

import android.content.Context;

/**
 * Builds a new d on every call from the Context in the given scope. b returns the scope unchanged.
 */
public final class PdfDownloaderFactory implements toothpick.Factory<d> {
   @Override
   public d createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      Context context = scope.getInstance(Context.class);
      return new d(context);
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

package app.inject;

import android.content.Context;

/**
 * Builds a new PdfDownloader on every call from the Context in the given scope. getTargetScope returns the scope unchanged.
 */
public final class PdfDownloaderFactory implements toothpick.Factory<PdfDownloader> {
   @Override
   public PdfDownloader createInstance(toothpick.Scope scope) {
      this.getTargetScope(scope);
      Context context = scope.getInstance(Context.class);
      return new PdfDownloader(context);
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

package app.inject;

import android.content.Context;

/**
 * Builds a new d on every call from the Context in the given scope. b returns the scope unchanged.
 */
public final class PdfDownloaderFactory implements k.a_2<d> {
   @Override
   public d a(k.f_2 scope) {
      this.b(scope);
      Context context = scope.a(Context.class);
      return new d(context);
   }

   @Override
   public boolean a() {
      return false;
   }

   @Override
   public boolean b() {
      return false;
   }

   @Override
   public k.f_2 b(k.f_2 scope) {
      return scope;
   }
}

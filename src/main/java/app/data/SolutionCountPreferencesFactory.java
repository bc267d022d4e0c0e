package app.data;

import android.content.Context;

/**
 * Creates a new h on every call from the Context in the given scope.
 */
public final class SolutionCountPreferencesFactory implements k.a_2<h> {
   @Override
   public h a(k.f_2 scope) {
      this.b(scope);
      Context context = scope.a(Context.class);
      return new h(context);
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

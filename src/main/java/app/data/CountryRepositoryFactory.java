package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new b on every call, taking NorleTecApi from the given scope.
 */
public final class CountryRepositoryFactory implements k.a_2<b> {
   @Override
   public b a(k.f_2 scope) {
      this.b(scope);
      NorleTecApi norleTecApi = scope.a(NorleTecApi.class);
      return new b(norleTecApi);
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

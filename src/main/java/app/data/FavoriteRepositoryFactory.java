package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new d on every call, taking NorleTecApi from the given scope.
 */
public final class FavoriteRepositoryFactory implements k.a_2<d> {
   @Override
   public d a(k.f_2 scope) {
      this.b(scope);
      NorleTecApi norleTecApi = scope.a(NorleTecApi.class);
      return new d(norleTecApi);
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

package app.data;

import app.inject.NorleTecApi;

/**
 * Creates a new l on every call, taking NorleTecApi from the given scope.
 */
public final class TaskInputRepositoryFactory implements k.a_2<l> {
   @Override
   public l a(k.f_2 scope) {
      this.b(scope);
      NorleTecApi norleTecApi = scope.a(NorleTecApi.class);
      return new l(norleTecApi);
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

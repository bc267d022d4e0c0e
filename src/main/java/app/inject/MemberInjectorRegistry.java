package app.inject;

import java.util.HashMap;

public final class MemberInjectorRegistry extends toothpick.registries.f.a_2 {
   public MemberInjectorRegistry() {
      new HashMap<>();
   }

   // This module registers no member injectors
   private <T> k.e_2<T> findInjector(Class<T> clazz) {
      return null;
   }

   /**
    * findInjector always returns null, so every lookup goes to super.b.
    */
   @Override
   public <T> k.e_2<T> a(Class<T> clazz) {
      k.e_2<T> injector = this.findInjector(clazz);
      if (injector == null) {
         injector = super.b(clazz);
      }

      return injector;
   }
}

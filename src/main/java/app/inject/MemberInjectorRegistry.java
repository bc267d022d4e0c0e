/*
 * Answers Toothpick's member-injector lookups for this module. findInjector returns null for every
 * class, so getMemberInjector always delegates to getMemberInjectorInChildrenRegistries and
 * returns whatever that gives, null included.
 */
package app.inject;

import java.util.HashMap;

public final class MemberInjectorRegistry extends toothpick.registries.memberinjector.AbstractMemberInjectorRegistry {
   public MemberInjectorRegistry() {
      new HashMap<>();
   }

   // This module registers no member injectors
   private <T> toothpick.MemberInjector<T> findInjector(Class<T> clazz) {
      return null;
   }

   @Override
   public <T> toothpick.MemberInjector<T> getMemberInjector(Class<T> clazz) {
      toothpick.MemberInjector<T> injector = this.findInjector(clazz);
      if (injector == null) {
         injector = super.getMemberInjectorInChildrenRegistries(clazz);
      }

      return injector;
   }
}

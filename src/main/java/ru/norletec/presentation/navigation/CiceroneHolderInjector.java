/*
 * Sets a navigation fragment's ciceroneHolder field to the CiceroneHolder instance taken from the
 * given Toothpick scope, casting the result.
 */
package ru.norletec.presentation.navigation;

import ru.norletec.presentation.util.CiceroneHolder;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CiceroneHolderInjector implements MemberInjector<BaseNavigationFragment> {
   @Override
   public void inject(BaseNavigationFragment target, Scope scope) {
      Object instance = scope.getInstance(CiceroneHolder.class);
      target.ciceroneHolder = (CiceroneHolder)instance;
   }
}

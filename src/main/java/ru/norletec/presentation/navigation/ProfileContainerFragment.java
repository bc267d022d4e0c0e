/*
 * Navigation container whose Cicerone chain is rooted at a ProfileFragmentScreen and whose
 * commands run through a ContainerNavigator over the child FragmentManager. BaseNavigationFragment
 * handles attaching, detaching and back handling; this class supplies the screen key, root screen
 * and navigator.
 */
package ru.norletec.presentation.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.norletec.presentation.base.ProfileFragmentScreen;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;

/**
 * Tab container for the notepad flow, routing through its own Cicerone chosen by this class's
 * simple name.
 */
public final class ProfileContainerFragment extends BaseNavigationFragment {
   private HashMap _$_findViewCache;
   private Navigator navigator;

   static {
      new ProfileContainerFragment.Companion(null);
   }

   @Override
   protected String getScreenKey() {
      String simpleName = ProfileContainerFragment.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
      return simpleName;
   }

   @Override
   protected Screen createScreen() {
      return new ProfileFragmentScreen();
   }

   @Override
   protected Navigator getNavigator() {
      if (this.navigator == null) {
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
         int containerId = this.getContainerId();
         this.navigator = new ContainerNavigator(activity, fragmentManager, containerId);
      }

      return this.navigator;
   }

   @Override
   public void onDestroy() {
      this.navigator = null;
      super.onDestroy();
   }

   @Override
   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

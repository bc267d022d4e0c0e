/*
 * Base for tab container fragments that each run their own Cicerone navigation chain inside a
 * child container. onCreate injects the CiceroneHolder from the application Toothpick scope and
 * fetches the Cicerone for the subclass's screen key. onActivityCreated opens the subclass's root
 * screen only when the container is empty. onResume attaches the subclass's navigator and onPause
 * detaches it. Back presses and back-handling queries go to whichever child fragment sits in the
 * container.
 */
package ru.norletec.presentation.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import ru.norletec.R;
import ru.norletec.presentation.util.CiceroneHolder;
import ru.terrakok.cicerone.BaseRouter;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;
import toothpick.Toothpick;

public abstract class BaseNavigationFragment extends Fragment implements RouterProvider, BackPressListener, ChildBackHandler {
   /**
    * Public so the Toothpick member injector can assign it; it stays null until onCreate runs the
    * injection.
    */
   public CiceroneHolder ciceroneHolder;
   private HashMap _$_findViewCache;
   private final int containerId;
   /**
    * Null until onCreate; each method that reads it throws an uninitialized-property exception if
    * called earlier.
    */
   private Cicerone<Router> cicerone;

   protected final int getContainerId() {
      return this.containerId;
   }

   public boolean childHandlesBack() {
      Fragment fragment = this.getChildFragmentManager().findFragmentById(this.containerId);
      return fragment != null && fragment instanceof ChildBackHandler && ((ChildBackHandler)fragment).childHandlesBack();
   }

   public Router getRouter() {
      Cicerone<Router> cicerone = this.cicerone;
      if (cicerone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cicerone");
      }

      BaseRouter router = cicerone.getRouter();
      Intrinsics.checkExpressionValueIsNotNull(router, "cicerone.router");
      return (Router)router;
   }

   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Fragment containerFragment = this.getChildFragmentManager().findFragmentById(this.containerId);
      // A child already present means the fragment manager restored the stack, so setting a new
      // root here would discard it.
      if (containerFragment == null) {
         Cicerone<Router> cicerone = this.cicerone;
         if (cicerone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cicerone");
         }

         cicerone.getRouter().newRootScreen(this.createScreen());
      }

   }

   /**
    * True only if the child in the container implements BackPressListener and consumes the press;
    * an empty container yields false, so the caller handles back itself.
    */
   public boolean onBackPressed() {
      Fragment fragment = this.getChildFragmentManager().findFragmentById(this.containerId);
      return fragment != null && fragment instanceof BackPressListener && ((BackPressListener)fragment).onBackPressed();
   }

   public void onCreate(Bundle savedInstanceState) {
      // Injection and the Cicerone lookup run before super.onCreate, so cicerone is set before any
      // later callback reads it.
      Toothpick.inject(this, Toothpick.openScope("application scope"));
      CiceroneHolder holder = this.ciceroneHolder;
      if (holder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ciceroneHolder");
      }

      this.cicerone = holder.getCicerone(this.getScreenKey());
      super.onCreate(savedInstanceState);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_navigation_container, container, false);
   }

   public void onPause() {
      super.onPause();
      Cicerone<Router> cicerone = this.cicerone;
      if (cicerone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cicerone");
      }

      // While no navigator is set, Cicerone holds commands and replays them once onResume sets one
      // again.
      cicerone.getNavigatorHolder().removeNavigator();
   }

   public void onResume() {
      super.onResume();
      Cicerone<Router> cicerone = this.cicerone;
      if (cicerone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cicerone");
      }

      cicerone.getNavigatorHolder().setNavigator(this.getNavigator());
   }

   public final void exitNavigation() {
      Cicerone<Router> cicerone = this.cicerone;
      if (cicerone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cicerone");
      }

      // backTo(null) returns this chain to its root screen.
      cicerone.getRouter().backTo(null);
   }

   protected abstract String getScreenKey();

   protected abstract Screen createScreen();

   protected abstract Navigator getNavigator();

   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public BaseNavigationFragment() {
      super();
      this.containerId = R.id.container;
   }
}

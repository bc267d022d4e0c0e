/*
 * Cicerone Screen whose default fragment and intent factories both return null; subclasses
 * override whichever one their screen needs.
 */
package ru.norletec.presentation.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import ru.terrakok.cicerone.Screen;

public class NavigationScreen extends Screen {
   public Fragment createFragment() {
      return null;
   }

   public Intent createIntent(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return null;
   }
}

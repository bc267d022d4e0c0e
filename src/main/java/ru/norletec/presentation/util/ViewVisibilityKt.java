/*
 * Static helpers for View visibility: isVisible is true only for VISIBLE, and setVisible(false)
 * uses GONE, so a view set to INVISIBLE also reads as not visible.
 */
package ru.norletec.presentation.util;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewVisibilityKt {
  public static final boolean isVisible(@NotNull View $this$visible) {
    return $this$visible.getVisibility() == View.VISIBLE;
  }

  public static final void setVisible(@NotNull View $this$visible, boolean value) {
    $this$visible.setVisibility(value ? View.VISIBLE : View.GONE);
  }
}

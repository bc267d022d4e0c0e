/*
 * Lets a fragment report whether it consumed a back press.
 */
package ru.norletec.presentation.navigation;

public interface BackPressListener {
   boolean onBackPressed();
}

/*
 * Lets a container ask whether a nested child will handle back.
 */
package ru.norletec.presentation.navigation;

public interface ChildBackHandler {
   boolean childHandlesBack();
}

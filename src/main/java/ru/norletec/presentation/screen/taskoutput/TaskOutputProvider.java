/*
 * Implementers get only the id string and return nothing.
 */
package ru.norletec.presentation.screen.taskoutput;

/**
 * Single-method callback invoked with a favorite id as a String.
 */
public interface TaskOutputProvider {
    void onIdSelected(String favoriteId);
}

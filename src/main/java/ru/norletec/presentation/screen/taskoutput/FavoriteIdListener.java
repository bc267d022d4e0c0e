package ru.norletec.presentation.screen.taskoutput;

/**
 * Single-method callback invoked with a favorite id as a String.
 */
public interface FavoriteIdListener {
    void onIdSelected(String favoriteId);
}

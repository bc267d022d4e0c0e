/*
 * Stand-in for Cicerone 5's Screen, written for this project: a navigation target, keyed by its
 * class name.
 */
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}

/*
 * Stand-in for Cicerone 5's NavigatorHolder, written for this project: where an activity or
 * fragment attaches its navigator while it is resumed.
 */
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}

/*
 * Stand-in for Cicerone 5's Navigator, written for this project: carries out router commands.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}

/*
 * Stand-in for Cicerone 5's BackTo command, written for this project: go back to the screen in
 * the stack; a null screen means the root.
 */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}

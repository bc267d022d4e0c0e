/*
 * Stand-in for Cicerone 5's BaseRouter, written for this project: hands command batches to the
 * buffer that passes them on to the navigator.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    final CommandBuffer commandBuffer = new CommandBuffer();

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}

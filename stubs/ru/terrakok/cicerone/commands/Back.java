/*
 * Stand-in for Cicerone 5's Back command, written for this project: close the current screen.
 */
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}

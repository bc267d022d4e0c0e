/*
 * Stand-in for Cicerone 5's Command (ru.terrakok.cicerone.commands), written for this project:
 * what a router asks a navigator to do.
 */
package ru.terrakok.cicerone.commands;

public interface Command {
}

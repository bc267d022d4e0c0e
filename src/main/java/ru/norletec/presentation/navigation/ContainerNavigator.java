/*
 * Carries out Cicerone commands for one fragment container. applyCommands first runs pending
 * transactions, then handles the commands in order: Forward and Replace go through show, BackTo
 * through backTo, and Back pops the stack or finishes the activity. Every change runs immediately,
 * so each command sees the stack the one before it left.
 */
package ru.norletec.presentation.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Carries out a tab container's commands: a fragment screen goes into the container, on the back
 * stack for Forward; an activity screen is started from the activity.
 */
public final class ContainerNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public ContainerNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            if (command instanceof Forward) {
                show(((Forward) command).getScreen(), true);
            } else if (command instanceof Replace) {
                show(((Replace) command).getScreen(), false);
            } else if (command instanceof BackTo) {
                backTo(((BackTo) command).getScreen());
            } else if (command instanceof Back) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                } else {
                    // With an empty back stack, Back finishes the activity instead of removing the
                    // container's first fragment.
                    activity.finish();
                }
            }
        }
    }

    private void show(Screen screen, boolean addToBackStack) {
        NavigationScreen navigationScreen = (NavigationScreen) screen;
        Fragment fragment = navigationScreen.createFragment();
        // A screen without a fragment starts an activity and adds no back stack entry; if its
        // intent is null too, the command does nothing.
        if (fragment == null) {
            Intent intent = navigationScreen.createIntent(activity);
            if (intent != null) {
                activity.startActivity(intent);
            }
            return;
        }
        // Replace on a non-empty stack pops the top entry and pushes the new one, so depth 2 stays
        // 2; on an empty stack the first fragment is swapped without an entry.
        if (!addToBackStack && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
            addToBackStack = true;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // The screen key names the entry that backTo can later pop to.
            transaction.addToBackStack(screen.getScreenKey());
        }
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    private void backTo(Screen screen) {
        if (screen == null) {
            // A null screen pops every entry, back to the fragment added without one.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Flag 0 pops the entries above the newest one with this key and keeps it; an unknown
            // key pops nothing.
            fragmentManager.popBackStackImmediate(screen.getScreenKey(), 0);
        }
    }
}

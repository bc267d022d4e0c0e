/*
 * Navigation target that launches MainActivity, using the Intent its companion builds from the
 * given context.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.content.Intent;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.main.MainActivity;

public final class MainScreen extends NavigationScreen
{
    @Override
    public Intent createIntent(Context context)
    {
	    return MainActivity.Companion.createIntent(context);
    }
}

/*
 * Navigation target that starts RegistrationActivity through the Intent returned by its
 * companion's newIntent for the supplied context.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.content.Intent;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.registration.RegistrationActivity;

public final class RegistrationScreen extends NavigationScreen
{
    @Override
    public Intent createIntent(Context context)
    {
	    return RegistrationActivity.Companion.newIntent(context);
    }
}

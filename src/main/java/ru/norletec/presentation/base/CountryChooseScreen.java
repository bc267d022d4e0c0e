/*
 * Navigation target that opens the country selection activity, using the Intent built by
 * CountryChooseActivity's companion for the given context.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.content.Intent;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.country.CountryChooseActivity;

public final class CountryChooseScreen extends NavigationScreen
{
    @Override
    public Intent createIntent(Context context)
    {
	    return CountryChooseActivity.Companion.createIntent(context);
    }
}

/*
 * Navigation target that supplies the ProfileFragment returned by its companion's create factory
 * on each createFragment call.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import ru.norletec.presentation.profile.ProfileFragment;
import ru.norletec.presentation.navigation.NavigationScreen;

public final class LessonsFragmentScreen extends NavigationScreen
{
    @Override
    public Fragment createFragment()
    {
		return ProfileFragment.Companion.create();
    }
}

/*
 * Navigation target that takes no arguments and returns SearchTaskFragment from its companion's
 * newInstance factory.
 */
package ru.norletec.presentation.base;

import androidx.fragment.app.Fragment;

import ru.norletec.presentation.search.SearchTaskFragment;
import ru.norletec.presentation.navigation.NavigationScreen;

public final class TaskListFragmentScreen extends NavigationScreen
{
	@Override
	public Fragment createFragment()
	{
		return SearchTaskFragment.Companion.newInstance();
	}
}

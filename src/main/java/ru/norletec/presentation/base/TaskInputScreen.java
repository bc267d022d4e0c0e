/*
 * Navigation target that opens TaskInputActivity for one task. The title and key from the
 * constructor go, in that order, to the companion's newIntent together with the caller's context.
 * The constructor takes the title before the key, unlike SubjectDetailScreen.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.content.Intent;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.taskinput.TaskInputActivity;

public final class TaskInputScreen extends NavigationScreen
{
    private final String taskTitle;
    private final String taskKey;

    public TaskInputScreen(String taskTitle, String taskKey)
    {
	    this.taskTitle = taskTitle;
	    this.taskKey = taskKey;
    }

    @Override
    public Intent createIntent(Context context)
    {
	    return TaskInputActivity.Companion.newIntent(context, taskTitle, taskKey);
    }
}

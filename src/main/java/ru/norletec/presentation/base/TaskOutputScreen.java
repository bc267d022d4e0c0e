/*
 * Navigation target that opens TaskOutputActivity with the TaskOutputBundle given to the
 * constructor. createIntent passes that bundle and the context to the activity's launcher, which
 * builds the Intent.
 */
package ru.norletec.presentation.base;

import android.content.Context;
import android.content.Intent;

import ru.norletec.presentation.navigation.NavigationScreen;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivity;
import ru.norletec.presentation.screen.taskoutput.TaskOutputBundle;

public final class TaskOutputScreen extends NavigationScreen
{
    private final TaskOutputBundle taskOutput;

    public TaskOutputScreen(TaskOutputBundle taskOutput)
    {
	    this.taskOutput = taskOutput;
    }

    @Override
    public Intent createIntent(Context context)
    {
	    return TaskOutputActivity.launcher.newIntent(context, taskOutput);
    }
}

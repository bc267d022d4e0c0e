/*
 * Fills five TaskInputActivity fields by looking up each type in the given Toothpick scope:
 * scheduler sources, router, navigator holder, task status source and analytics logger. The
 * activity must already be constructed. Because this class assigns the fields directly, those
 * fields cannot be private.
 */
package ru.norletec.presentation.screen.taskinput;

import app.core.ReactiveSources;
import app.taskstatus.TaskStatusSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TaskInputActivityMemberInjector implements MemberInjector<TaskInputActivity> {
  @Override
  public void inject(TaskInputActivity viewInstance, Scope viewContext) {
    viewInstance.schedulerProvider = viewContext.getInstance(ReactiveSources.class);
    viewInstance.router = viewContext.getInstance(Router.class);
    viewInstance.navigatorHolder = viewContext.getInstance(NavigatorHolder.class);
    viewInstance.getTaskInputInteractor = viewContext.getInstance(TaskStatusSource.class);
    viewInstance.eventSender = viewContext.getInstance(AnalyticsLogger.class);
  }
}

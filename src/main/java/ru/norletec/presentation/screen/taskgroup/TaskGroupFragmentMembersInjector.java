/*
 * Toothpick member injector for TaskGroupFragment. It copies the scheduler source, the task detail
 * source and the analytics logger from the scope into the fragment's public fields, which
 * createPresenter and onResume read later.
 */
package ru.norletec.presentation.screen.taskgroup;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.core.ReactiveSources;
import app.taskdetail.TaskDetailSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * {@link MemberInjector} implementation for {@link TaskGroupFragment}.
 */
public final class TaskGroupFragmentMembersInjector implements MemberInjector<TaskGroupFragment> {
  @Override
  public void inject(TaskGroupFragment view, Scope scope) {
    view.schedulerProvider = scope.getInstance(ReactiveSources.class);
    view.getGroupTaskInteractor = scope.getInstance(TaskDetailSource.class);
    view.eventSender = scope.getInstance(AnalyticsLogger.class);
  }
}

/*
 * Toothpick factory that creates a TaskGroupFragment and fills its injected fields from the given
 * scope through TaskGroupFragmentMembersInjector. It reports no scope annotations, so the instance
 * goes to the caller's scope and is not held as a singleton.
 */
package ru.norletec.presentation.screen.taskgroup;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * {@link Factory} implementation for {@link TaskGroupFragment}.
 */
public final class TaskGroupFragmentFactory implements Factory<TaskGroupFragment> {
  private MemberInjector<TaskGroupFragment> membersInjector = new TaskGroupFragmentMembersInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public TaskGroupFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TaskGroupFragment view = new TaskGroupFragment();
    // Fields are injected right after construction, before the fragment is returned.
    membersInjector.inject(view, scope);
    return view;
  }
}

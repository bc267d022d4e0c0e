/*
 * Toothpick factory that builds a TaskInputActivity with its no-argument constructor and then
 * fills its fields through TaskInputActivityMemberInjector. Both annotation checks return false,
 * and getTargetScope returns the scope it is given, so injection resolves from the caller's own
 * scope.
 */
package ru.norletec.presentation.screen.taskinput;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TaskInputActivityFactory implements Factory<TaskInputActivity> {
  private MemberInjector<TaskInputActivity> memberInjector = new TaskInputActivityMemberInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public TaskInputActivity createInstance(Scope viewContext) {
    getTargetScope(viewContext);
    TaskInputActivity viewInstance = new TaskInputActivity();
    memberInjector.inject(viewInstance, viewContext);
    return viewInstance;
  }

  @Override
  public Scope getTargetScope(Scope viewContext) {
    return viewContext;
  }
}

/*
 * Lets Toothpick build a TaskOutputActivity. createInstance constructs a new activity and fills
 * its fields right away with TaskOutputActivityInjector, using the same scope. Neither scope
 * annotation is reported and no instance is kept, so every call returns a fresh activity.
 */
package ru.norletec.presentation.screen.taskoutput;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TaskOutputActivityFactory implements Factory<TaskOutputActivity> {

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    private MemberInjector<TaskOutputActivity> injector;

    public TaskOutputActivityFactory() {
        super();
        this.injector = new TaskOutputActivityInjector();
    }

    @Override
    public Scope getTargetScope(Scope viewContext) {
        // No narrower scope is chosen, so injection uses whatever scope the caller passes.
        return viewContext;
    }

    @Override
    public TaskOutputActivity createInstance(Scope viewContext) {
        // The returned context is discarded; getTargetScope here only hands back its argument.
        getTargetScope(viewContext);
        TaskOutputActivity view = new TaskOutputActivity();
        this.injector.inject(view, viewContext);
        return view;
    }
}

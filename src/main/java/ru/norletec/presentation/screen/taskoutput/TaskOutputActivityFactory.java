package ru.norletec.presentation.screen.taskoutput;

import k.a_2;
import k.e_2;
import k.f_2;

/**
 * Builds a TaskOutputActivity, then fills its fields through TaskOutputActivityInjector from the
 * given view context.
 */
public final class TaskOutputActivityFactory implements a_2<TaskOutputActivity> {

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    private e_2<TaskOutputActivity> injector;

    public TaskOutputActivityFactory() {
        super();
        this.injector = new TaskOutputActivityInjector();
    }

    @Override
    public f_2 b(f_2 viewContext) {
        return viewContext;
    }

    @Override
    public TaskOutputActivity a(f_2 viewContext) {
        // The returned context is discarded; b here only hands back its argument.
        b(viewContext);
        TaskOutputActivity view = new TaskOutputActivity();
        this.injector.a(view, viewContext);
        return view;
    }
}

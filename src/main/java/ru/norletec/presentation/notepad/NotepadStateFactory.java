/*
 * Toothpick factory that builds a NotepadFragment with its plain constructor and then fills its
 * fields through NotepadStateInjector, using the scope it was given unchanged. It declares no
 * scope annotation and no singleton binding, and every createInstance call creates a new fragment.
 */
package ru.norletec.presentation.notepad;

import toothpick.Scope;
import toothpick.Factory;
import toothpick.MemberInjector;

/**
 * ViewFactory для создания NotepadFragment
 */
public final class NotepadStateFactory implements Factory<NotepadFragment> {

    private MemberInjector<NotepadFragment> injector;
    /**
     * Конструктор
     */
    public NotepadStateFactory() {
        injector = new NotepadStateInjector();
    }

    @Override
    public NotepadFragment createInstance(Scope context) {
        context = getTargetScope(context);
        NotepadFragment view = new NotepadFragment();
        injector.inject(view, context);
        return view;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope context) {
        return context;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}

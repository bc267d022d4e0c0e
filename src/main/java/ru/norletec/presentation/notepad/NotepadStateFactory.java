package ru.norletec.presentation.notepad;

import di.ViewContext;
import di.ViewFactory;
import di.ViewInjector;

/**
 * ViewFactory для создания NotepadFragment
 */
public final class NotepadStateFactory implements ViewFactory<NotepadFragment> {

    /**
     * Built once per factory and reused for every create call.
     */
    private ViewInjector<NotepadFragment> injector;
    /**
     * Конструктор
     */
    public NotepadStateFactory() {
        injector = new NotepadStateInjector();
    }

    @Override
    public NotepadFragment create(ViewContext context) {
        // prepareContext returns the context unchanged, so injection sees exactly what the caller
        // passed in.
        context = prepareContext(context);
        NotepadFragment view = new NotepadFragment();
        injector.inject(view, context);
        return view;
    }

    /**
     * Neither retained nor cached: every create call builds a new fragment and injects it again.
     */
    @Override
    public boolean shouldRetain() {
        return false;
    }

    @Override
    public ViewContext prepareContext(ViewContext context) {
        return context;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

}

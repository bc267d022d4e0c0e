package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import k.a_2;
import k.e_2;
import k.f_2;

public final class HtmlResponseViewFactory implements a_2<HtmlResponseFragment> {
    private e_2<HtmlResponseFragment> injector = new HtmlResponseInjector();

    @Override
    public f_2 b(f_2 parent) {
        return parent;
    }

    @Override
    public HtmlResponseFragment a(f_2 context) {
        b(context);
        // Every call builds a fresh fragment and injects its dependencies from the given context
        // before handing it out.
        HtmlResponseFragment fragment = new HtmlResponseFragment();
        injector.a(fragment, context);
        return fragment;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }
}

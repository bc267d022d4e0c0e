package ru.norletec.presentation.search;

import c.b.m;

import kotlin.q.c.l;
import kotlin.q.d.g_2;
import kotlin.q.d.h_2;
import kotlin.s.c_2;

/**
 * One-argument reference to SearchView2.searchIntent. INSTANCE is the one shared instance.
 */
final class SearchIntentReference extends g_2 implements l<SearchView2, m<String>> {
    SearchIntentReference() {
        super(1);
    }

    @Override
    public final String e() {
        return "searchIntent";
    }

    @Override
    public final c_2 f() {
        return kotlin.q.d.m.a(SearchView2.class);
    }

    @Override
    public final String h() {
        return "searchIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final m<String> a(SearchView2 p1) {
        h_2.b(p1, "p1");
        // Returns whatever stream the view supplies. No transformation happens here.
        return p1.searchIntent();
    }

    public static final SearchIntentReference INSTANCE = new SearchIntentReference();
}

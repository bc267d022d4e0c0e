package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class FirstLoadFunction extends kotlin.jvm.internal.FunctionReference implements Function1<PdfResponseView, Observable<kotlin.Unit>> {
    /**
     * Reads the first-load intent; in the presenter each of its events maps to the shared fetching
     * observable.
     */
    public static final FirstLoadFunction INSTANCE = new FirstLoadFunction();

    /**
     * The e and h strings name and describe the view method called below.
     */
    @Override
    public final String e() {
        return "firstLoadIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer f() {
        return kotlin.jvm.internal.Reflection.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final Observable<kotlin.Unit> a(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadFunction() {
        super(1);
    }
}

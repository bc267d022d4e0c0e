package ru.norletec.presentation.screen.loading;

public final class LoadingActivityFactory implements k.a_2<LoadingActivity> {

    private k.e_2<LoadingActivity> binder = new LoadingActivityBinder();

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public k.f_2 b(k.f_2 context) {
        return context;
    }

    @Override
    public LoadingActivity a(k.f_2 context) {
        // b returns the context unchanged, so the activity is bound with the context passed in.
        context = b(context);
        LoadingActivity view = new LoadingActivity();
        // Fields are filled before the instance is returned, so callers get it already bound.
        binder.a(view, context);
        return view;
    }

}

package ru.norletec.presentation.screen.country;

public final class CountryChooseActivityFactory implements k.a_2<CountryChooseActivity> {

    private k.e_2<CountryChooseActivity> binder = new CountryChooseActivityBinder();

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
    public CountryChooseActivity a(k.f_2 context) {
        // b returns the context unchanged, so the activity is bound with exactly the context
        // passed in.
        context = b(context);
        CountryChooseActivity view = new CountryChooseActivity();
        // Fields are filled before the instance is returned, so callers of this method get it
        // already bound.
        binder.a(view, context);
        return view;
    }

}

package ru.norletec.presentation.screen.country;

import app.core.ReactiveSources;
import app.country.CountryProvider;
import app.country.CountrySearchProvider;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class CountryChooseActivityBinder implements k.e_2<CountryChooseActivity> {

    @Override
    public void a(CountryChooseActivity screen, k.f_2 context) {
        screen.schedulerProvider = context.a(ReactiveSources.class);
        screen.router2 = context.a(i.b.a.f_2.class);
        screen.navigatorHolder = context.a(i.b.a.e_2.class);
        // getCountiesInteractor is filled from CountryProvider and updateUserCountryInteractor
        // from CountrySearchProvider.
        screen.getCountiesInteractor = context.a(CountryProvider.class);
        screen.updateUserCountryInteractor = context.a(CountrySearchProvider.class);
        screen.imageDownloader = context.a(ImageLoader.class);
        screen.eventSender = context.a(AnalyticsLogger.class);
    }
}

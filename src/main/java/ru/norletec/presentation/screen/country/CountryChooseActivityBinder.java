/*
 * Fills the dependency fields of a CountryChooseActivity from a toothpick scope.
 * CountryChooseActivityFactory calls inject right after it constructs the activity, so all seven
 * fields are set before the factory returns the instance.
 */
package ru.norletec.presentation.screen.country;

import app.core.ReactiveSources;
import app.country.CountryProvider;
import app.country.CountrySearchProvider;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class CountryChooseActivityBinder implements toothpick.MemberInjector<CountryChooseActivity> {

    @Override
    public void inject(CountryChooseActivity screen, toothpick.Scope context) {
        // Each lookup is keyed by the class named in the call, not by the field name, so the
        // scope's binding for that class decides which implementation the field receives.
        screen.schedulerProvider = context.getInstance(ReactiveSources.class);
        screen.router = context.getInstance(ru.terrakok.cicerone.Router.class);
        screen.navigatorHolder = context.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
        screen.getCountiesInteractor = context.getInstance(CountryProvider.class);
        screen.updateUserCountryInteractor = context.getInstance(CountrySearchProvider.class);
        screen.imageDownloader = context.getInstance(ImageLoader.class);
        screen.eventSender = context.getInstance(AnalyticsLogger.class);
    }
}

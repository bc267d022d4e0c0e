package app.country;

import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;
import app.state.CountryState;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

/**
 * Keeps no state, so the one INSTANCE is shared.
 */
final class CountryListMapper<T, R> implements Function<BaseResponseEntity<List<CountryEntity>>, CountryState> {
    public static final CountryListMapper INSTANCE = new CountryListMapper<>();

    public final CountryState apply(BaseResponseEntity<List<CountryEntity>> it) {
        h_2.b(it, "it");
        List<CountryEntity> response = it.getResponse();
        // A null response still yields CountriesLoaded, built from an empty list in place of the null one.
        return response != null ? new CountryState.CountriesLoaded(response) : new CountryState.CountriesLoaded(CollectionsKt.emptyList());
    }
}

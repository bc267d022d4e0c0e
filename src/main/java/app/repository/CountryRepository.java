package app.repository;

import c.b.m;

import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;

import java.util.List;

public interface CountryRepository {

    /**
     * The caller supplies the token on each call; the repository takes no other input.
     */
    m<BaseResponseEntity<List<CountryEntity>>> fetchCountries(String token);
}

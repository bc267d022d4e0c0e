/*
 * Implements UserRepository on top of the NorleTecApi given to the constructor. It returns API
 * Observables with three payload types: Unit for the update calls, UserData for the profile, and
 * AuthorizeEntity for authorization and service registration.
 */
package app.data;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.core.entity.UserData;
import app.model.UserUpdateModel;
import app.repository.UserRepository;
import app.inject.NorleTecApi;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards user calls to NorleTecApi after null checks. The method names differ from the API
 * calls they make.
 */
public final class AuthRepository implements UserRepository {

    private final NorleTecApi norleTecApi;

    public AuthRepository(NorleTecApi norleTecApi) {
        Intrinsics.checkParameterIsNotNull(norleTecApi, "norleTecApi");
        this.norleTecApi = norleTecApi;
    }

    /**
     * Calls createUser. A null model fails under the label model rather than the parameter's name.
     */
    @Override
    public Observable<BaseResponseEntity<Unit>> updateUser(String authToken, UserUpdateModel userUpdateModel) {
        Intrinsics.checkParameterIsNotNull(authToken, "authToken");
        Intrinsics.checkParameterIsNotNull(userUpdateModel, "model");
        return norleTecApi.createUser(authToken, userUpdateModel);
    }

    /**
     * Calls getUser with the access token and yields UserData.
     */
    @Override
    public Observable<BaseResponseEntity<UserData>> fetchProfile(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return norleTecApi.getUser(accessToken);
    }

    /**
     * Calls updateUserCountry with countryKey before the access token.
     */
    @Override
    public Observable<BaseResponseEntity<Unit>> updateCountry(String countryKey, String accessToken) {
        Intrinsics.checkParameterIsNotNull(countryKey, "countryKey");
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return norleTecApi.updateUserCountry(countryKey, accessToken);
    }

    /**
     * Calls authorize; the AuthorizeEntity payload carries the firstTime flag.
     */
    @Override
    public Observable<BaseResponseEntity<AuthorizeEntity>> fetchUser(String authToken) {
        Intrinsics.checkParameterIsNotNull(authToken, "authToken");
        return norleTecApi.authorize(authToken);
    }

    /**
     * Calls registerService with the service name first and the access token second.
     */
    @Override
    public Observable<BaseResponseEntity<AuthorizeEntity>> login(String service, String accessToken) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return norleTecApi.registerService(service, accessToken);
    }

}

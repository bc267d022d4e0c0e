package app.repository;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.core.entity.UserData;
import app.model.UserUpdateModel;

/**
 * An interface to fetch and update user data.
 *
 * @see app.core.entity.AuthorizeEntity
 * @see UserData
 * @see BaseResponseEntity
 */
public interface UserRepository {

    /**
     * Retrieve authorized user data.
     *
     * @param email user mail.
     * @return observable {@code AuthorizeEntity}.
     */
    Observable<BaseResponseEntity<AuthorizeEntity>> fetchUser(String email);

    /**
     * Update user data.
     *
     * @param userModel the entity model to update.
     * @return observable response.
     */
    Observable<BaseResponseEntity<kotlin.Unit>> updateUser(String token, UserUpdateModel userModel);

    /**
     * login and fetchUser share the AuthorizeEntity response; profile, update and password calls
     * take a token instead of an email.
     */
    Observable<BaseResponseEntity<AuthorizeEntity>> login(String email, String password);

    Observable<BaseResponseEntity<UserData>> fetchProfile(String token);

    Observable<BaseResponseEntity<kotlin.Unit>> updateCountry(String countryKey, String token);

}

package app.repository;

import c.b.m;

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
    m<BaseResponseEntity<AuthorizeEntity>> fetchUser(String email);

    /**
     * Update user data.
     *
     * @param userModel the entity model to update.
     * @return observable response.
     */
    m<BaseResponseEntity<kotlin.m>> updateUser(String token, UserUpdateModel userModel);

    /**
     * login and fetchUser share the AuthorizeEntity response; profile, update and password calls
     * take a token instead of an email.
     */
    m<BaseResponseEntity<AuthorizeEntity>> login(String email, String password);

    m<BaseResponseEntity<UserData>> fetchProfile(String token);

    m<BaseResponseEntity<kotlin.m>> changePassword(String token, String password);

}

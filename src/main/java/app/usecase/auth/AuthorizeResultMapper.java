package app.usecase.auth;

import io.reactivex.functions.Function;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.model.VerificationModel;

import kotlin.q.d.h_2;

/**
 * Maps the authorization response to a verified model;
 * firstTime is false when the response carries no data.
 *
 * @see io.reactivex.functions.Function
 */
final class AuthorizeResultMapper<T, R> implements Function {

    /**
     * One shared instance serves every call; the mapper holds no state.
     */
    public static final AuthorizeResultMapper INSTANCE = new AuthorizeResultMapper();

    /**
     * Status is always true here; a null response body only turns firstTime false.
     */
    public final VerificationModel apply(BaseResponseEntity<AuthorizeEntity> it) {
        h_2.b(it, "it");
        final AuthorizeEntity authorizeEntity = it.getResponse();
        return new VerificationModel(
                true,
                authorizeEntity != null && authorizeEntity.getFirstTime()
        );
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a BaseResponseEntity fails here with a ClassCastException.
        return apply((BaseResponseEntity) o);
    }

}

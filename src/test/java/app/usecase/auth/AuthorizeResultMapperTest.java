/*
 * Checks that AuthorizeResultMapper turns a reply carrying only a status code into
 * VerificationModel(true, false).
 */
package app.usecase.auth;

import static org.junit.Assert.assertEquals;

import app.core.entity.BaseResponseEntity;
import app.model.VerificationModel;

import com.google.gson.Gson;

import org.junit.Test;

import host.AppTest;

public class AuthorizeResultMapperTest extends AppTest {
    @Test
    public void anAnswerWithoutDataIsNotTheFirstTime() {
        // Gson fills only statusCode, so every other field of the parsed entity stays at its
        // default.
        BaseResponseEntity empty = new Gson().fromJson("{\"statusCode\":200}", BaseResponseEntity.class);
        assertEquals(new VerificationModel(true, false), AuthorizeResultMapper.INSTANCE.apply(empty));
    }
}

package app.inject;

import c.b.m;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;
import app.core.entity.FavoriteEntity;
import app.core.entity.GroupEntity;
import app.core.entity.HtmlResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.core.entity.PdfResponseEntity;
import app.core.entity.SubjectEntity;
import app.core.entity.TaskEntity;
import app.core.entity.TaskInputEntity;
import app.core.entity.UserData;
import app.model.UserUpdateModel;

import java.util.List;

import retrofit2.q.h_2;
import retrofit2.q.l;
import retrofit2.q.q;

/**
 * Each method maps to the server path in its annotation. Callers pass the full Authorization
 * value, because nothing here adds a prefix.
 */
public interface NorleTecApi {
   /**
    * This call and registerService are the only ones sent without an Authorization header; the
    * token goes as auth_token instead.
    */
   @retrofit2.q.e_2("authorize")
   m<BaseResponseEntity<AuthorizeEntity>> authorize(@q("auth_token") String authToken);

   @retrofit2.q.m("user")
   m<BaseResponseEntity<kotlin.m>> createUser(@h_2("Authorization") String authorization, @retrofit2.q.a_2 UserUpdateModel model);

   @retrofit2.q.e_2("register")
   m<BaseResponseEntity<AuthorizeEntity>> registerService(@q("service") String service, @q("access_token") String accessToken);

   /**
    * The body is sent as a raw String.
    */
   @l("task-html-result")
   m<BaseResponseEntity<HtmlResponseEntity>> submitHtmlResult(@h_2("Authorization") String authorization, @q("taskKey") String taskKey, @retrofit2.q.a_2 String body);

   @retrofit2.q.b_2("favorite")
   m<BaseResponseEntity<kotlin.m>> deleteFavorite(@h_2("Authorization") String authorization, @q("guid") String guid);

   @retrofit2.q.e_2("favorite")
   m<BaseResponseEntity<List<FavoriteEntity>>> getFavorites(@h_2("Authorization") String authorization);

   @retrofit2.q.e_2("countries")
   m<BaseResponseEntity<List<CountryEntity>>> getCountries(@h_2("Authorization") String authorization);

   @retrofit2.q.e_2("subjects")
   m<BaseResponseEntity<List<SubjectEntity>>> getSubjects(@h_2("Authorization") String authorization);

   @retrofit2.q.e_2("task-input")
   m<BaseResponseEntity<TaskInputEntity>> getTaskInput(@h_2("Authorization") String authorization, @q("taskKey") String taskKey);

   @retrofit2.q.e_2("user")
   m<BaseResponseEntity<UserData>> getUser(@h_2("Authorization") String authorization);

   @retrofit2.q.e_2("task-pdf-result")
   m<BaseResponseEntity<PdfResponseEntity>> getTaskPdfResult(@h_2("Authorization") String authorization, @q("taskKey") String taskKey);

   @retrofit2.q.e_2("task-image-result")
   m<BaseResponseEntity<ImageResponseEntity>> getTaskImageResult(@h_2("Authorization") String authorization, @q("taskKey") String taskKey);

   @retrofit2.q.e_2("tasks-by-context")
   m<BaseResponseEntity<List<TaskEntity>>> getTasksByContext(@h_2("Authorization") String authorization, @q("searchContext") String searchContext);

   /**
    * Uses the favorite path, as getFavorites and deleteFavorite do. Adding takes a taskKey and
    * returns a String, while deleting takes a guid.
    */
   @l("favorite")
   m<BaseResponseEntity<String>> addFavorite(@h_2("Authorization") String authorization, @q("taskKey") String taskKey);

   /**
    * Returns groups, whereas the by-parent and by-context variants return flat task lists.
    */
   @retrofit2.q.e_2("tasks")
   m<BaseResponseEntity<List<GroupEntity>>> getTasks(@h_2("Authorization") String authorization, @q("subjectKey") String subjectKey);

   @retrofit2.q.e_2("tasks-by-parent")
   m<BaseResponseEntity<List<TaskEntity>>> getTasksByParent(@h_2("Authorization") String authorization, @q("subjectKey") String subjectKey, @q("parent") String parent);

   /**
    * Unlike every other call, the country key comes before the Authorization value, so positional
    * arguments must follow this order.
    */
   @retrofit2.q.m("update-user-country")
   m<BaseResponseEntity<kotlin.m>> updateUserCountry(@q("countryKey") String countryKey, @h_2("Authorization") String authorization);
}

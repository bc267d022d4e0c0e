// Stand-in for the app's backend API, written for this project: the catalogue of countries,
// subjects, task groups, folders and tasks, read from data.json beside this class, and turned into
// the JSON entities of app.core.entity (CountryEntity, SubjectEntity, GroupEntity, TaskEntity).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.Predicate;

final class Catalog {
    /** Entity fields of a task; the data file's other fields (subject, group, op...) stay here. */
    private static final String[] TASK_FIELDS =
            {"taskKey", "title", "description", "top", "taskType", "taskResponse", "parent"};

    private final JsonObject data;
    private final String filesUrl;

    /** data: the data file (see {@link #load()}); filesUrl: where the server serves its files, ending "/". */
    Catalog(JsonObject data, String filesUrl) {
        this.data = data;
        this.filesUrl = filesUrl;
    }

    static JsonObject load() {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        if (in == null) throw new IllegalStateException("apiserver/data.json is not on the classpath");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String fileUrl(String name) {
        return filesUrl + name;
    }

    JsonObject country(String countryKey) {
        return find(data.getAsJsonArray("countries"), "countryKey", countryKey);
    }

    /** The countries as they are in the data file (the app never shows a country logo). */
    JsonArray countries() {
        return data.getAsJsonArray("countries");
    }

    /** Every subject, each with its "top" tasks as the embedded list of the subject row. */
    JsonArray subjects() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("subjects")) {
            JsonObject subject = e.getAsJsonObject().deepCopy();
            subject.remove("groups");
            String key = str(subject, "subjectKey");
            subject.addProperty("logo", fileUrl(str(subject, "logo")));
            subject.add("tasks", tasks(t -> key.equals(str(t, "subject")) && t.get("top").getAsBoolean()));
            out.add(subject);
        }
        return out;
    }

    /** The subject's groups (the tabs), each with its top-level tasks and folders; null if unknown. */
    JsonArray groups(String subjectKey) {
        JsonObject s = find(data.getAsJsonArray("subjects"), "subjectKey", subjectKey);
        if (s == null) return null;
        JsonArray out = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("groups")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            String groupKey = str(group, "groupKey");
            group.add("tasks", tasks(t -> subjectKey.equals(str(t, "subject")) && groupKey.equals(str(t, "group"))));
            out.add(group);
        }
        return out;
    }

    /** A folder's contents; null if there is no such folder in that subject. */
    JsonArray children(String subjectKey, String parent) {
        JsonObject folder = task(parent);
        if (folder == null || !subjectKey.equals(str(folder, "subject")) || !isFolder(folder)) return null;
        return tasks(t -> parent.equals(str(t, "parent")));
    }

    /** Tasks (not folders) whose title holds the text, ignoring case. */
    JsonArray search(String text) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) return new JsonArray();
        return tasks(t -> !isFolder(t) && str(t, "title").toLowerCase(Locale.ROOT).contains(needle));
    }

    /** The data file's record of a task (with its private fields), or null. */
    JsonObject task(String taskKey) {
        return find(data.getAsJsonArray("tasks"), "taskKey", taskKey);
    }

    /** A task as the app's TaskEntity: the entity fields only, the folder logo as an absolute URL. */
    JsonObject entity(JsonObject t) {
        JsonObject out = new JsonObject();
        for (String field : TASK_FIELDS) {
            out.add(field, t.has(field) ? t.get(field) : null);
        }
        out.addProperty("logo", t.has("logo") ? fileUrl(t.get("logo").getAsString()) : null);
        return out;
    }

    private static boolean isFolder(JsonObject t) {
        return "FOLDER".equals(str(t, "taskType")) && "FOLDER".equals(str(t, "taskResponse"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonArray tasks(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            if (filter.test(e.getAsJsonObject())) out.add(entity(e.getAsJsonObject()));
        }
        return out;
    }

    private static JsonObject find(JsonArray array, String keyField, String key) {
        if (key == null) return null;
        for (JsonElement e : array) {
            if (key.equals(str(e.getAsJsonObject(), keyField))) return e.getAsJsonObject();
        }
        return null;
    }
}

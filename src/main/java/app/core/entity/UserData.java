/*
 * Immutable record of a user's full name, numeric user type and language. Gson uses the annotated
 * keys to read and write it. Changes are made by building a new instance through copy, never by
 * altering fields. equals and hashCode both use all three fields, so two instances with the same
 * values behave as one key in hash-based collections.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.q.d.h_2;

public final class UserData {

    /**
     * Gson reads and writes this field under the annotated key, so renaming the Java field leaves
     * the JSON format unchanged.
     */
    @SerializedName("fullName")
    private final String fullName;

    @SerializedName("userType")
    private final int userType;

    @SerializedName("language")
    private final String language;


    /**
     * Both strings are passed to h_2.b before they are stored; userType accepts any int, including
     * zero and negatives.
     */
    public UserData(String fullName, int userType, String language) {
        h_2.b(fullName, "fullName");
        h_2.b(language, "language");
        this.fullName = fullName;
        this.userType = userType;
        this.language = language;
    }


    public final String getFullName() {
        return this.fullName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getUserType() {
        return this.userType;
    }


    // Each set bit of mask takes the matching value from userData instead of the argument.
    public static UserData copy(UserData userData, String fullName, int userType, String language, int mask, Object obj) {
        // With mask 5 (bits 1 and 4 set), fullName and language come from userData and userType
        // comes from the argument; with mask 0 every value comes from the arguments.
        if ((mask & 1) != 0) {
            fullName = userData.fullName;
        }
        if ((mask & 2) != 0) {
            userType = userData.userType;
        }
        if ((mask & 4) != 0) {
            language = userData.language;
        }
        return userData.copy(fullName, userType, language);
    }

    public final UserData copy(String fullName, int userType, String language) {
        h_2.b(fullName, "fullName");
        h_2.b(language, "language");
        return new UserData(fullName, userType, language);
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true at once. Otherwise other must be a UserData
        // whose strings match through h_2.a and whose userType is equal by ==.
        if (this != other) {
            if (other instanceof UserData) {
                UserData userDataEntity = (UserData)other;
                if (h_2.a((Object) this.fullName, (Object) userDataEntity.fullName) && this.userType == userDataEntity.userType && h_2.a((Object) this.language, (Object) userDataEntity.language)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null string hashes as 0, and the result is (fullNameHash * 31 + userType) * 31 +
        // languageHash with int wraparound; for "a", 2 and "b" that is (97*31 + 2)*31 + 98 =
        // 93377.
        String text = this.fullName;
        int languageHash = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result = (result * 31 + this.userType) * 31;
        text = this.language;
        if (text != null) {
            languageHash = text.hashCode();
        }
        return result + languageHash;
    }

    @Override
    public String toString() {
        return "UserDataEntity(fullName=" + this.fullName + ", userType=" + this.userType + ", language=" + this.language + ")";
    }
}

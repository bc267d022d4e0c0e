/*
 * Immutable body for UserRepository.updateUser that pairs a display name with a numeric user type;
 * Gson writes the two fields under the JSON keys given in the annotations, and equality and
 * hashing cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.q.d.h_2;

public final class UserUpdateModel {

    @SerializedName("fullName")
    private final String fullName;

    @SerializedName("userType")
    private final int userType;

    public UserUpdateModel(String name, int type) {
        h_2.b(name, "fullName");
        fullName = name;
        userType = type;
    }

    public final String getFullName() {
        return fullName;
    }


    public final int getUserType() {
        return userType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof UserUpdateModel) {
            final UserUpdateModel that = (UserUpdateModel) o;
            return h_2.a((Object) fullName, (Object) that.fullName) &&
                    userType == that.userType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = fullName != null ? fullName.hashCode() : 0;
        // Adds the raw userType to 31 times the name hash, so a name hashing to 2 with userType 1
        // gives 63.
        result = 31 * result + userType;
        return result;
    }

    @Override
    public String toString() {
        return "UserUpdateModel(fullName=" + fullName + ", userType=" + userType + ")";
    }

}

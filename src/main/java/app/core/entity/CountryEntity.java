/*
 * Gson model of one country entry with a key, a name and a logo, compared and hashed on all three
 * fields. Getters exist only for the key and the name.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CountryEntity {

    @SerializedName("countryKey")
    private String countryKey;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;

    public final String getCountryKey() {
        return countryKey;
    }

    public final String getName() {
        return name;
    }

    /**
     * Two countries are equal only if key, name and logo all match, with null treated as equal to
     * null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CountryEntity) {
                CountryEntity countryEntity = (CountryEntity) other;
                if (Intrinsics.areEqual((Object) countryKey, (Object) countryEntity.countryKey)
                        && Intrinsics.areEqual((Object) name, (Object) countryEntity.name)
                        && Intrinsics.areEqual((Object) logo, (Object) countryEntity.logo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (31 * hash(countryKey) + hash(name)) * 31 + hash(logo), where each null field
        // contributes 0, so an instance with every field null hashes to 0.
        String str = countryKey;
        int i = 31 * (str != null ? str.hashCode() : 0);
        String str2 = name;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;

        String str3 = logo;
        int hash = i2 + (str3 != null ? str3.hashCode() : 0);
        return hash;
    }

    /**
     * The name field is printed under the label title.
     */
    @Override
    public String toString() {
        return "CountryEntity(countryKey=" + countryKey + ", title=" + name + ", logo=" + logo + ")";
    }

}

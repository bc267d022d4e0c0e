/*
 * Value object for one remove-from-favorites request, pairing the row position with the favorite's
 * guid. FavoriteItem builds it and passes it on as the clicked view's tag.
 */
package ru.norletec.presentation.notepad;

import kotlin.jvm.internal.Intrinsics;

/**
 * Данные запроса на удаление строки из Избранного
 */

public final class RemoveFavoriteIntentData {
    private final int position;
    private final String favoriteGuid;

    public final String getFavoriteGuid() {
        return favoriteGuid;
    }

    public final int getPosition() {
        return position;
    }

    public RemoveFavoriteIntentData(int position, String favoriteGuid) {
        // The guid must be non-null; a null one throws here.
        Intrinsics.checkParameterIsNotNull(favoriteGuid, "favoriteGuid");
        this.position = position;
        this.favoriteGuid = favoriteGuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveFavoriteIntentData) {
                RemoveFavoriteIntentData data = (RemoveFavoriteIntentData) obj;
                if (this.position == data.position && Intrinsics.areEqual(this.favoriteGuid, data.favoriteGuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position times 31 plus the guid's hash; position 2 with a guid hashing to 5 gives 62 + 5
        // = 67.
        int result = this.position * 31;
        String guid = this.favoriteGuid;
        return result + (guid != null ? guid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RemoveFavoriteIntentData(position=" + this.position + ", favoriteGuid=" + this.favoriteGuid + ")";
    }

}

/*
 * Holds one task as Gson reads it from JSON, with the SerializedName keys fixing the field names,
 * and derives display helpers from title and taskType.
 */
package app.core.entity

import com.google.gson.annotations.SerializedName

data class TaskEntity(
    @SerializedName("taskKey")
    val taskKey: String,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("top")
    @get:JvmName("isTop")
    val top: Boolean,

    @SerializedName("taskType")
    val taskType: String,

    @SerializedName("taskResponse")
    val taskResponse: String,

    @SerializedName("parent")
    val parent: String?
) {

    /**
     * Takes the first letters of the first two space-separated words, or the first two letters of
     * a single word: "big data" gives "BD", "go" gives "GO", "a" gives "A", and an empty title
     * gives "".
     */
    fun getInitials(): String {
        val words = title.split(' ')
        val stringBuilder = StringBuilder()

        try {
            if (words.size > 1) {
                stringBuilder.append(words[0][0]).append(words[1][0])
            } else {
                stringBuilder.append(words[0][0]).append(words[0][1])
            }
        } catch (e: Exception) {
            // A title too short for two letters keeps whatever was collected
        }
        return stringBuilder.toString().toUpperCase()
    }

    fun isCompute() = taskType == "COMPUTE"

    fun isFolder(): Boolean {
        // Both taskType and taskResponse must be FOLDER.
        return taskType == "FOLDER" && taskResponse == "FOLDER"
    }
}

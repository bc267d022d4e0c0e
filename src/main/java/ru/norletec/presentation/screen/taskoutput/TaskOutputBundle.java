/*
 * Carries the arguments of one task output screen across Android components as a Parcelable:
 * response type, title, task key, input text, and whether to save the result in history. The
 * convenience constructors fill inputData and saveInHistory through the mask constructor. Fields
 * are read back by position, so writeToParcel and Creator.createFromParcel must keep the same
 * order. equals and hashCode both cover all five fields.
 */
package ru.norletec.presentation.screen.taskoutput;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.q.d.h_2;

public final class TaskOutputBundle implements Parcelable {
   public static final android.os.Parcelable.Creator CREATOR = new Creator();
   private final String responseType;
   private final String taskTitle;
   private final String taskKey;
   private final String inputData;
   private final boolean saveInHistory;

   public final String getInputData() {
      return this.inputData;
   }

   public final String getResponseType() {
      return this.responseType;
   }

   public final boolean isSaveInHistory() {
      return this.saveInHistory;
   }

   public final String getTaskKey() {
      return this.taskKey;
   }

   public final String getTaskTitle() {
      return this.taskTitle;
   }

   public TaskOutputBundle(String responseType, String taskTitle, String taskKey, String inputData, boolean saveInHistory) {
      super();
      this.responseType = responseType;
      this.taskTitle = taskTitle;
      this.taskKey = taskKey;
      this.inputData = inputData;
      this.saveInHistory = saveInHistory;
   }

   // Uses the default value of every argument whose bit is set in mask.
   public TaskOutputBundle(String responseType, String taskTitle, String taskKey, String inputData, boolean saveInHistory, int mask, DefaultConstructorMarker marker) {
      // Bit 8 replaces inputData with "" and bit 16 forces saveInHistory to true; all other bits
      // are ignored. For example, mask 24 gives ("", true) whatever was passed, and mask 16 with
      // inputData "abc" gives ("abc", true).
      this(responseType, taskTitle, taskKey, (mask & 8) != 0 ? "" : inputData, (mask & 16) != 0 ? true : saveInHistory);
   }

   // A task opened from a list: no input, kept in history.
   public TaskOutputBundle(String responseType, String taskTitle, String taskKey) {
      this(responseType, taskTitle, taskKey, null, false, 24, null);
   }

   // A solved input form: kept in history.
   public TaskOutputBundle(String responseType, String taskTitle, String taskKey, String inputData) {
      this(responseType, taskTitle, taskKey, inputData, false, 16, null);
   }

   /**
    * Rebuilds bundles from parcels written by writeToParcel.
    */
   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         // Reads the fields in writeToParcel's order: four strings, then an int where 0 means
         // false and any other value means true.
         return new TaskOutputBundle(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         // The returned array holds nulls until it is filled.
         return new TaskOutputBundle[size];
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with a multiplier of 31, in the same order as equals, and a null
      // string counts as 0. For example, all strings null with saveInHistory true gives 0 at each
      // step, then 0 + 1 = 1.
      String value = this.responseType;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.taskTitle;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.taskKey;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.inputData;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      return result + (this.saveInHistory ? 1 : 0);
   }

   @Override
   public String toString() {
      return "TaskOutputBundle(responseType=" + this.responseType + ", taskTitle=" + this.taskTitle + ", taskKey=" + this.taskKey + ", inputData=" + this.inputData + ", saveInHistory=" + this.saveInHistory + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TaskOutputBundle) {
            TaskOutputBundle bundle = (TaskOutputBundle)other;
            // Equality needs all five fields to match, the same fields that hashCode combines.
            if (h_2.a((Object) this.responseType, (Object) bundle.responseType) && h_2.a((Object) this.taskTitle, (Object) bundle.taskTitle) && h_2.a((Object) this.taskKey, (Object) bundle.taskKey) && h_2.a((Object) this.inputData, (Object) bundle.inputData) && this.saveInHistory == bundle.saveInHistory) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Keep this order in step with createFromParcel. Inserting or reordering a write shifts
      // every later field on read.
      parcel.writeString(this.responseType);
      parcel.writeString(this.taskTitle);
      parcel.writeString(this.taskKey);
      parcel.writeString(this.inputData);
      // The boolean is written as 1 or 0, because the parcel is read back with readInt.
      parcel.writeInt(this.saveInHistory ? 1 : 0);
   }
}

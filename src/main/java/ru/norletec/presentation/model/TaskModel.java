/*
 * Immutable, parcelable carrier for one task's eight fields, used to move a TaskEntity between
 * Android components. toTask and the TaskEntity constructor convert in both directions field by
 * field. writeToParcel and TaskModelCreator.createFromParcel must write and read the fields in
 * exactly the same order. equals and hashCode cover all eight fields, so models with equal content
 * are interchangeable.
 */
package ru.norletec.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.entity.TaskEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskModel implements Parcelable {
   private final String taskKey;
   private final String logo;
   private final String title;
   private final String description;
   private final boolean top;
   private final String taskType;
   private final String taskResponse;
   private final String parent;
   /**
    * Android finds this static field by the name CREATOR when it rebuilds instances from a Parcel.
    */
   public static final Parcelable.Creator CREATOR = new TaskModelCreator();

   /**
    * taskKey, title, taskType and taskResponse must be non-null or Intrinsics throws; logo,
    * description and parent may be null.
    */
   public TaskModel(String taskKey, String logo, String title, String description, boolean top, String taskType, String taskResponse, String parent) {
      Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(taskType, "taskType");
      Intrinsics.checkParameterIsNotNull(taskResponse, "taskResponse");
      this.taskKey = taskKey;
      this.logo = logo;
      this.title = title;
      this.description = description;
      this.top = top;
      this.taskType = taskType;
      this.taskResponse = taskResponse;
      this.parent = parent;
   }

   public final TaskEntity toTask() {
      return new TaskEntity(this.taskKey, this.logo, this.title, this.description, this.top, this.taskType, this.taskResponse, this.parent);
   }

   /**
    * Copies each field through the entity's getters, so the same non-null rules apply to the
    * values the entity returns.
    */
   public TaskModel(TaskEntity task) {
      this(task.getTaskKey(), task.getLogo(), task.getTitle(), task.getDescription(), task.isTop(), task.getTaskType(), task.getTaskResponse(), task.getParent());
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int _flags) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      parcel.writeString(this.taskKey);
      parcel.writeString(this.logo);
      parcel.writeString(this.title);
      parcel.writeString(this.description);
      // top is written as an int, 1 for true and 0 for false, and createFromParcel decodes it to
      // match.
      parcel.writeInt(this.top ? 1 : 0);
      parcel.writeString(this.taskType);
      parcel.writeString(this.taskResponse);
      parcel.writeString(this.parent);
   }

   public String toString() {
      return "TaskModel(taskKey=" + this.taskKey + ", logo=" + this.logo + ", title=" + this.title + ", description=" + this.description + ", top=" + this.top + ", taskType=" + this.taskType + ", taskResponse=" + this.taskResponse + ", parent=" + this.parent + ")";
   }

   /**
    * Folds the fields in declaration order with multiplier 31, counting null as 0 and top as 1 or
    * 0; for example, all strings null and top true gives 1*31*31*31 = 29791.
    */
   public int hashCode() {
      String value = this.taskKey;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.logo;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.title;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.description;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      result = (result + (this.top ? 1 : 0)) * 31;
      value = this.taskType;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.taskResponse;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.parent;
      return result + (value != null ? value.hashCode() : 0);
   }

   public boolean equals(Object other) {
      // The same reference short-circuits to true; otherwise every field must match, and
      // Intrinsics.areEqual treats two nulls as equal.
      if (this != other) {
         if (other instanceof TaskModel) {
            TaskModel that = (TaskModel)other;
            if (Intrinsics.areEqual(this.taskKey, that.taskKey) && Intrinsics.areEqual(this.logo, that.logo) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && this.top == that.top && Intrinsics.areEqual(this.taskType, that.taskType) && Intrinsics.areEqual(this.taskResponse, that.taskResponse) && Intrinsics.areEqual(this.parent, that.parent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class TaskModelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         // Reads in writeToParcel's order; a null read for a required field makes the constructor
         // throw, and any non-zero int is taken as top true.
         return new TaskModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readString(), in.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new TaskModel[size];
      }
   }
}

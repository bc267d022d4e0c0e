/*
 * Holds the state behind a rating prompt and an ad counter in three keys of one preferences file.
 * The restart methods set the solution_count_flag countdown to 10 or 20, countDownRatePrompt
 * lowers it by one, and isRatePromptDue reports it once it reaches 0 unless markRated has set
 * user_rated_flag. ad_solution_count_flag is an independent count that incrementAdSolutionCount
 * raises and resetAdSolutionCount sets back to 0.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.inject.ResourceIds;
import app.repository.AppPreferences;

import kotlin.q.d.h_2;

/**
 * Keeps flags and counters in the private SharedPreferences file named by
 * local_preference_preference. Writes use apply, so they reach disk asynchronously.
 */
public final class SolutionCountPreferences implements AppPreferences {
   private final Context context;
   private String preferencesName;

   private SharedPreferences getPreferences() {
      // Android returns the same SharedPreferences object for a name within a process, so every
      // method here sees earlier apply writes at once.
      return this.context.getSharedPreferences(this.preferencesName, 0);
   }

   @Override
   public void markRated() {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("user_rated_flag", true);
      editor.apply();
   }

   @Override
   public int getAdSolutionCount() {
      return this.getPreferences().getInt("ad_solution_count_flag", 0);
   }

   @Override
   public void countDownRatePrompt() {
      SharedPreferences preferences = this.getPreferences();
      // A missing counter starts from 10, so the first call stores 9.
      int count = preferences.getInt("solution_count_flag", 10);
      SharedPreferences.Editor editor = preferences.edit();
      // There is no lower bound, so calls after 0 store -1, -2 and so on, all of which
      // isRatePromptDue treats as due.
      editor.putInt("solution_count_flag", count - 1);
      editor.apply();
   }

   @Override
   public void restartLongRateCountdown() {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      // After this, twenty countDownRatePrompt calls bring the prompt back, twice the ten that
      // restartRateCountdown allows.
      editor.putInt("solution_count_flag", 20);
      editor.apply();
   }

   @Override
   public void restartRateCountdown() {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("solution_count_flag", 10);
      editor.apply();
   }

   @Override
   public void resetAdSolutionCount() {
      SharedPreferences preferences = this.getPreferences();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("ad_solution_count_flag", 0);
      editor.apply();
   }

   /**
    * True only when user_rated_flag is not true and solution_count_flag is at most 0. A missing
    * counter counts as 0 here, so a fresh file gives true.
    */
   @Override
   public boolean isRatePromptDue() {
      SharedPreferences preferences = this.getPreferences();
      boolean result = preferences.getBoolean("user_rated_flag", false);
      boolean fallback = false;
      // With user_rated_flag true the counter is not read at all; otherwise a counter of 3 gives
      // false and 0 or -2 gives true.
      if (result) {
         result = fallback;
      } else if (preferences.getInt("solution_count_flag", 0) <= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int incrementAdSolutionCount() {
      // Every call increments the counter: the first call on a fresh file stores and returns 1.
      SharedPreferences preferences = this.getPreferences();
      // The value returned is the one just stored, for example 4 after three earlier calls, so
      // callers need not read it back.
      int count = preferences.getInt("ad_solution_count_flag", 0) + 1;
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("ad_solution_count_flag", count);
      editor.apply();
      return count;
   }

   static {
      new Companion(null);
   }

   public SolutionCountPreferences(Context context) {
      h_2.b(context, "context");
      this.context = context;
      String name = context.getString(ResourceIds.local_preference_preference);
      h_2.a(name, "context.getString(R.stri\u2026al_preference_preference)");
      this.preferencesName = name;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}

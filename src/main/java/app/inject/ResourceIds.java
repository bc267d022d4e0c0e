/*
 * Holds Android resource ids. The two fields set in the static block aren't constant expressions,
 * so callers read them at run time.
 */
package app.inject;

public final class ResourceIds {
   public static final int app_name = 2131689504;
   public static final int common_google_play_services_unknown_issue = 2131689519;
   public static final int local_preference_preference;
   public static final int status_bar_notification_info_overflow = 2131689627;
   public static final int token_preference;

   static {
      local_preference_preference = 2131689571;
      token_preference = 2131689635;
   }
}

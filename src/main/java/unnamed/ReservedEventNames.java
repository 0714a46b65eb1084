/*
 * Groups three fixed sets of names used when building analytics events. One holds parameter keys
 * that carry user identity (id and two email spellings), one holds push notification event names,
 * and one holds event names set aside as reserved.
 */
package unnamed;

import java.util.Set;

public abstract class ReservedEventNames {
	public static final Set USER_PARAM_KEYS = ArrayUtils.toSet(new String[]{"user_id", "email", "user_email"});
	public static final Set PUSH_EVENT_NAMES = ArrayUtils.toSet(new String[]{"push_notification_received", "push_notification_dismissed"});
	public static final Set RESERVED_EVENT_NAMES = ArrayUtils.toSet(new String[]{"app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_update", "app_upgrade", "dynamic_link_app_open", "dynamic_link_app_update", "dynamic_link_first_open", "error", "firebase_campaign", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement"});
}

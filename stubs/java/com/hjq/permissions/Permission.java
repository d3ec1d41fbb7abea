// Replacement for XXPermissions (com.hjq.permissions, not served here): asks the framework for the permissions and
// reports which were granted and which denied.
package com.hjq.permissions;

public final class Permission {
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
}

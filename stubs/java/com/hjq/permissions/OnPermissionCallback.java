// Replacement for XXPermissions (com.hjq.permissions, not served here): asks the framework for the permissions and
// reports which were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those denied; doNotAskAgain: the system will not ask for one of them again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}

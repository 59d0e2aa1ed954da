package app.launcher;

import android.os.UserHandle;

/**
 * The user profile an item belongs to.
 */
public final class UserInfo {
    /**
     * Fixed when the item is made; the profile never changes afterwards.
     */
    public final UserHandle userHandle;

    public UserInfo(UserHandle userHandle) {
        this.userHandle = userHandle;
    }
}

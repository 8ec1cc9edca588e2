package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FirebaseUI Auth's AuthUI (the sign-in service is not served here): nobody is
 * signed in through it, so signing out completes at once.
 */
public class AuthUI {

    private static AuthUI instance;

    public static synchronized AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI();
        }
        return instance;
    }

    public Task<Void> signOut(Context context) {
        return Tasks.forResult(null);
    }
}

package androidx.activity.result;

/**
 * Stand-in for androidx.activity 1.2's ActivityResultRegistryOwner. The Facebook SDK's LoginManager (facebook-common
 * 12.0.1) names this type in its sign-in methods and can't be loaded without it; the build keeps androidx.activity at
 * 1.1.0 (1.2 brings lifecycle 2.3 / savedstate 1.1, whose resources aapt1 refuses). The app only signs out of
 * Facebook (LoginManager.logOut), which never uses an owner.
 */
public interface ActivityResultRegistryOwner {
}

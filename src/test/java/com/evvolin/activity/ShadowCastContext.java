package com.evvolin.activity;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

/**
 * Cast under Robolectric: Cast is a device, and the Cast framework's CastContext loads its
 * implementation from Google Play services, a host program Robolectric lacks. This shadow is the
 * host answering "no Cast device": getSharedInstance builds the context with the options of the
 * app's provider named in the manifest (as the framework does) and hands it back; it reports
 * NO_DEVICES_AVAILABLE, never calls its state listeners, and its SessionManager has no session.
 * Tests use it with @Config(shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
 * instrumentedPackages = "com.google.android.gms.cast.framework").
 */
@Implements(CastContext.class)
public class ShadowCastContext {
    private static CastContext shared;
    private CastOptions options;
    private SessionManager sessionManager;

    @Implementation
    protected static CastContext getSharedInstance(Context context) throws Exception {
        if (shared == null) {
            Context app = context.getApplicationContext();
            String provider = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
            CastOptions options = ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(app);
            for (Constructor<?> constructor : CastContext.class.getDeclaredConstructors()) {
                if (constructor.getParameterCount() != 5) continue;
                constructor.setAccessible(true);
                shared = (CastContext) constructor.newInstance(app, options, Collections.emptyList(), null, null);
            }
        }
        return shared;
    }

    /** Takes the place of the framework's set-up, which binds to the Cast module of Play services. */
    @Implementation
    protected void __constructor__(Context context, CastOptions options, List<?> sessionProviders,
                                   @ClassName("com.google.android.gms.internal.cast.zzbd") Object mediaRouter,
                                   @ClassName("com.google.android.gms.cast.internal.zzn") Object castClient) {
        this.options = options;
        this.sessionManager = new SessionManager(null, context);
    }

    @Implementation
    protected CastOptions getCastOptions() {
        return options;
    }

    @Implementation
    protected int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {
    }

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {
    }

    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        return MediaRouteSelector.EMPTY;
    }

    @Implementation
    protected SessionManager getSessionManager() {
        return sessionManager;
    }

    @Resetter
    public static void reset() {
        shared = null;
    }

    /** A session manager without sessions: nothing to end, no current session. */
    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected Session getCurrentSession() {
            return null;
        }

        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
        }
    }
}

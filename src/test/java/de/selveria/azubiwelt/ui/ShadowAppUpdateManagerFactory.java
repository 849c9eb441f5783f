package de.selveria.azubiwelt.ui;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The Play store is not on this host: when a test sets {@link #store} (Play Core's own
 * FakeAppUpdateManager), the app's update check gets it from the factory; otherwise the real
 * factory runs and finds no store.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    /**
     * This field is static and outlives a test, so StartTest clears it in both setUp and tearDown.
     */
    public static AppUpdateManager store;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        if (store != null) {
            return store;
        }
        // Shadow.directlyOn calls the real factory instead of this shadow, so there is no
        // recursion.
        return Shadow.directlyOn(AppUpdateManagerFactory.class, "create",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Context.class, context));
    }
}

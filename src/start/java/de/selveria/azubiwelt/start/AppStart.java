package de.selveria.azubiwelt.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.ui.LandingActivity;
import de.selveria.azubiwelt.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way its host does: the stand-in backend, then the Application and the launcher
 * activity under Robolectric, following the real start sequence to the main screen. Each screen
 * reached is saved as a screenshot under target/start/ and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // started before the VM is named: outside the sandbox, OkHttp's TLS must not take this JVM for Android
        TestBackend.start();
        // Retrofit calls back on the main thread only on Android, which it recognises by the VM name
        System.setProperty("java.vm.name", "Dalvik");
        // JUnitCore honours @RunWith, so the test runs under Robolectric.
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when the run succeeded, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        int screen = 1;
        show(activity, screen);
        // Each pass waits for the current screen to start another one, then builds that one. The
        // loop ends at MainActivity.
        while (!(activity instanceof MainActivity)) {
            Intent next = null;
            // Up to 50 steps of 100 ms, which is 5 seconds of main-looper time per screen before
            // giving up.
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
                // the onboarding goes on when the user taps its button, page by page
                View button = activity.findViewById(R.id.btn_next);
                // i % 10 == 9 taps once every ten steps, once per second of looper time, so each
                // page settles before the next tap.
                if (next == null && button != null && i % 10 == 9) {
                    button.performClick();
                }
            }
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getSimpleName() + " started no next screen");
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            show(activity, ++screen);
        }
        System.out.println("Main screen reached.");
    }

    private static void show(Activity activity, int screen) throws IOException {
        // Two seconds of idling let pending work on the main looper run before the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The start.dir system property overrides the output folder.
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

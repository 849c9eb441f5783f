package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** What the tests of the search screens share: the saved place, views by text, dialogs by tag. */
public final class SucheTestSupport {

    private SucheTestSupport() {
    }

    public static AzubiWeltApplication app() {
        return (AzubiWeltApplication) RuntimeEnvironment.getApplication();
    }

    public static String text(int id, Object... args) {
        return app().getString(id, args);
    }

    /** The place and radius as the place filter stored them on an earlier visit. */
    public static void placeChosenBefore(long id, String plz, String name, int umkreis) {
        LocationModel model = new LocationModel(app());
        model.setCity(new Ort(id, plz, name));
        model.setPerimeter(umkreis);
        model.save();
    }

    /** The user has searched before, so the first-search prompt is not due. */
    public static void searchedBefore() {
        // commit rather than apply, so the flag is written before the activity that reads it is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("ERSTE_SUCHE", false).commit();
    }

    /** Runs the main looper for the given real time (timers and the backend answer meanwhile). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until the time is up.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static List<String> refs(List<Ausbildungsstelle> stellen) {
        List<String> refs = new ArrayList<>();
        for (Ausbildungsstelle stelle : stellen) {
            refs.add(stelle.getReferenznummer());
        }
        return refs;
    }

    /** The dialog of the dialog fragment shown under this tag, or null. */
    public static Dialog dialog(FragmentActivity activity, String tag) {
        // Runs pending main looper work first, so a dialog fragment shown just before is committed
        // and can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    public static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    public static <T extends View> List<T> views(View root, Class<T> type, Predicate<T> condition) {
        List<T> found = new ArrayList<>();
        collect(root, type, condition, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, Predicate<T> condition, List<T> found) {
        // Checks the view itself before its children, so matches come back in layout order, parent
        // first.
        if (type.isInstance(view) && condition.test(type.cast(view))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, condition, found);
            }
        }
    }

    /** The shown TextView with exactly this text. */
    public static TextView textView(View root, String text) {
        // Only shown views count, so hidden views with the same text are skipped; the first match
        // in layout order wins.
        List<TextView> found = views(root, TextView.class,
                v -> v.isShown() && text.contentEquals(v.getText()));
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found.get(0);
    }

    /** The next screen the activity started, with its intent. */
    public static Intent nextStarted(FragmentActivity activity) {
        // Idles first, so a start posted to the looper has happened before the shadow is asked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}

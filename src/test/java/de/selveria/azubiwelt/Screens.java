package de.selveria.azubiwelt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Small helpers for the screen tests: a fresh FileProvider, the next screen started, the default prefs, the database, a
 * preference tap, the main looper, and what the user sees of a screen (texts, list rows, a tap on a row).
 */
public final class Screens {

    private Screens() {
    }

    /** FileProvider keeps the paths of the first app it served in this JVM; each test has its own. */
    public static void freshFileProvider() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * The default SharedPreferences of the test application. The app's counters and settings are
     * read and set through it here.
     */
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The next activity intent the app starts, running the main looper until there is one. */
    public static Intent nextStarted() {
        // Peeking leaves the intent queued while waiting. The get below then takes it, so a second
        // call waits for a further start.
        TestBackend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the host does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's explicit component. An intent without one throws a
            // NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() brings the activity up to resumed and visible, as the host would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A DatabaseManager over the app's database file, for the managers a test reads or fills. */
    public static DatabaseManager database() {
        return new DatabaseManager(RuntimeEnvironment.getApplication());
    }

    /** Taps a preference on a framework PreferenceFragment, through its list as a user does. */
    public static void clickPreference(PreferenceFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        // The framework fragment shows its preferences in the ListView with id android.R.id.list.
        // This needs the fragment's view to exist already.
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The match is by identity, because the adapter holds the same Preference objects that
            // findPreference returns.
            if (adapter.getItem(i) == preference) {
                // performItemClick goes through the list's item click path, so the preference
                // reacts as it does to a real tap.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // Reached when the key is unknown or its preference is not shown in the list.
        throw new AssertionError("no preference " + key + " in the list");
    }

    /** Runs the main looper for a second of the clock (animations, delayed posts). */
    public static void idle() {
        // idleFor moves the looper clock forward, so posts delayed by up to one second run too,
        // which idle() alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The visible texts of a view and its children, each followed by "|". */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // A view that is not visible adds nothing, and neither do its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses count as well. The "|" keeps neighbouring
            // texts apart for contains checks.
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row views of a list, scrolling to each in turn. */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the shown area. Scrolling to each position and
            // running the layout makes its view holder exist before the lookup.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // A position that still has no view holder throws a NullPointerException here.
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    public static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(texts(row));
        }
        return texts;
    }

    /** Taps the first row showing the text and returns the screen the app starts then (or null). */
    public static Intent clickRow(Activity activity, RecyclerView list, String text) {
        for (View row : rows(list)) {
            // This is a substring match, and the first matching row wins.
            if (texts(row).contains(text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Null when the tap started no activity.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // The message lists every row's text to show what was there instead.
        throw new AssertionError("no row " + text + " in " + rowTexts(list));
    }
}

/*
 * Checks that a kept job and a kept job field still show as kept when their screens are opened
 * again. Every visit builds a fresh activity, so the kept state can only come from storage, not
 * from an earlier instance. Both helpers wait for the backend before returning. The row assertions
 * rely on job 7005 being the first row and 7006 the second in field 31's list.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Kept jobs (MerklisteBeruf) and kept job fields (MerklisteBerufsfeld) stay kept when their screens open again. */
@RunWith(RobolectricTestRunner.class)
public class MerklisteFavoritenTest {

    /**
     * One application context is shared by every screen this test builds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Opens field 31 with its name and level-1 code, the same values later read back from the kept
     * entry, and waits for the three rows the backend returns for it.
     */
    private BerufeActivity berufeImFeld() {
        BerufeActivity activity = Robolectric.buildActivity(BerufeActivity.class,
                BerufeActivity.getIntent(context, 31, "Informatik, Softwareentwicklung", "TB 16")).setup().get();
        RecyclerView list = activity.findViewById(R.id.berufe_list);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    /**
     * Gives the resource id Robolectric recorded for the drawable, so icons are compared by
     * resource rather than by pixels.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Passes null for both the image and the name, and treats a visible share button as a sign
     * that the job has loaded.
     */
    private static BerufsDetailActivity detail(Context context, int id) {
        BerufsDetailActivity activity = Robolectric.buildActivity(BerufsDetailActivity.class,
                BerufsDetailActivity.getIntent(context, id, null, null)).setup().get();
        TestBackend.until(() -> activity.findViewById(R.id.btn_share).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void aKeptJobAndAKeptFieldShowAsKeptOnTheirNextVisit() {
        // The click happens on one instance; the next line opens a new instance, so the active
        // icon there can only come from what was stored.
        detail(context, 7005).findViewById(R.id.include_favourite_button).performClick();
        assertEquals(R.drawable.icon_favorit_aktiv, icon(detail(context, 7005).findViewById(R.id.include_favourite_button)));
        assertEquals(R.drawable.icon_favorit, icon(detail(context, 7006).findViewById(R.id.include_favourite_button)));

        // in the field's job list only the kept job has its star
        BerufeActivity berufe = berufeImFeld();
        List<View> rows = Screens.rows(berufe.findViewById(R.id.berufe_list));
        // In each row the star is child 1 of the FrameLayout around the row's image; it has a
        // drawable only for the kept job.
        assertNotNull(((ImageView) ((FrameLayout) rows.get(0).findViewById(R.id.imageView).getParent()).getChildAt(1)).getDrawable());
        assertNull(((ImageView) ((FrameLayout) rows.get(1).findViewById(R.id.imageView).getParent()).getChildAt(1)).getDrawable());

        // the field itself, kept with its name and the code of its level-1 field
        assertEquals(R.drawable.icon_favorit, icon(berufe.findViewById(R.id.btn_favorite)));
        // After this click a second, new list screen is opened, so the active star and the stored
        // entry below both come from storage.
        berufe.findViewById(R.id.btn_favorite).performClick();
        BerufeActivity wieder = berufeImFeld();
        assertEquals(R.drawable.icon_favorit_aktiv, icon(wieder.findViewById(R.id.btn_favorite)));
        // The kept field holds the name and parent code that berufeImFeld passed to getIntent.
        MerklisteBerufsfeld feld = wieder.merklisteManager.findByBerufsfeldId(31);
        assertEquals("Informatik, Softwareentwicklung", feld.getName());
        assertEquals("TB 16", feld.getParentcode());
    }
}

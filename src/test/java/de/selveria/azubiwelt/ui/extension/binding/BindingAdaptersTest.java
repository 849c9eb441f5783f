/*
 * Tests, under Robolectric with a themed context, the binding helpers that tie views to bindable
 * values and lists. Each test builds real views, binds them through the static helpers or a
 * fragment, then changes text or list contents and checks what the view or bindable holds
 * afterwards. No state is shared between tests except the context.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.BR;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.ListItemDelimiterBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKeineNeueStellenItemBinding;
import de.selveria.azubiwelt.ui.azubiwelt.KeineNeueStellenModel;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BildFragment;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableItemsBinder;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableList;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview.ItemBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding helpers the screens' layouts and lists go through. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    /**
     * Wrapping the application in the app theme lets inflated layouts resolve theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aPicturePageWithoutUrlStaysEmpty() {
        BildFragment page = new BildFragment();
        // An empty bundle means the page has no picture URL to bind.
        page.setArguments(new Bundle());
        View view = page.onCreateView(LayoutInflater.from(context), null, null);
        // Runs the pending bindings now, so the image adapter has run before the drawable is
        // checked.
        DataBindingUtil.getBinding(view).executePendingBindings();
        assertNull(((ImageView) view).getDrawable());
    }

    @Test
    public void typedTextGoesToTheBindableTheFieldIsBoundToNow() {
        EditText field = new EditText(context);
        BindableString first = new BindableString();
        BindableString second = new BindableString();
        BindableString.bindEditText(field, first);
        // Rebinding the same field must detach the first bindable, so typed text reaches only the
        // second and the first keeps its empty default.
        BindableString.bindEditText(field, second);
        field.setText("Köln");
        assertEquals("Köln", second.get());
        assertEquals("", first.get());
    }

    @Test
    public void aNumberFieldKeepsItsValueWhileTheTextIsNoNumber() {
        EditText field = new EditText(context);
        BindableInt number = new BindableInt(7);
        BindableInt.bindEditText(field, number);
        // "-" cannot be parsed as an int, so the bindable keeps 7.
        field.setText("-");
        // Rebinding while the text is unparseable must leave both the text and the value
        // unchanged.
        BindableInt.bindEditText(field, number);
        assertEquals(7, number.get());
        assertEquals("-", field.getText().toString());
        field.setText("-5");
        assertEquals(-5, number.get());
    }

    @Test
    public void aBoundListViewShowsNewRowsEachInItsOwnLayout() {
        ListView list = new ListView(context);
        BindableList<Object> rows = new BindableList<>();
        // The binder picks a layout per item by its type and binds every row through the same
        // variable.
        BindableItemsBinder.bindListView(list, rows, new ItemBinder<Object>() {
            @Override
            public int getLayoutRes(int position, Object item) {
                return item instanceof ListItemDelimiter ? R.layout.list_item_delimiter : R.layout.meine_azubi_welt_keine_neue_stellen_item;
            }

            @Override
            public int getBindingVariable(int position, Object item) {
                return BR.item;
            }

            @Override
            public void doCustomBinding(ViewDataBinding binding, int position, Object item) {
            }
        });
        rows.add(new ListItemDelimiter("Suchprofile"));
        rows.add(new KeineNeueStellenModel());
        // Adding to the bindable list alone updates the list view's count.
        assertEquals(2, list.getCount());

        View delimiter = list.getAdapter().getView(0, null, list);
        assertTrue(DataBindingUtil.getBinding(delimiter) instanceof ListItemDelimiterBinding);
        // Passes the delimiter row as the recycled view for a row of the other layout; the adapter
        // must produce a binding of that row's own layout.
        View recycled = list.getAdapter().getView(1, delimiter, list);
        assertTrue(DataBindingUtil.getBinding(recycled) instanceof MeineAzubiWeltKeineNeueStellenItemBinding);
    }
}

/*
 * Shows the user's search profiles and the new job listings found for them, in a RecyclerView fed
 * by MeineAzubiWeltModel, with a header row at position 0. The inner item binder picks a layout
 * for each row model and attaches the click, long-click and image handlers; it also records the
 * header binding and the last long-pressed row in fields of the fragment. onCreateView builds a
 * StellenUpdateFactory with this fragment as its callback. Its onSuccess and onError close the
 * progress dialog and the swipe spinner and refresh the model and badge counts. Photos from the
 * camera or gallery are scaled, saved under fixed file names, shown in the header and reported to
 * the host through FotoUpdate.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.StellenUpdateFactory;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltFragmentBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltGesehenMarkierenItemBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKeineNeueStellenItemBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKeineSuchenItemBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKopfBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltStelleItemBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltSuchprofilItemBinding;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltWeitereStellenItemBinding;
import de.selveria.azubiwelt.exception.AzubiWeltException;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.ui.AbstractMainFragment;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel;
import de.selveria.azubiwelt.ui.azubiwelt.model.RowButton;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview.ItemBinder;
import de.selveria.azubiwelt.ui.extension.decoration.DividerItemDecoration;
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity;
import de.selveria.azubiwelt.ui.merkliste.MerklisteActivity;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;
import de.selveria.azubiwelt.util.BitmapUtil;
import de.selveria.azubiwelt.util.Camera;
import de.selveria.azubiwelt.util.Commons;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Listet alle Suchprofile und gefundenen Stellen.
 */
public class MeineAzubiWeltFragment extends AbstractMainFragment implements StellenUpdateFactory.Callbacks, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fragment-manager tag for the progress dialog shown while new listings are fetched at view
     * creation.
     */
    private static final String TAG_PROGRESS = "TAG_PROGRESS";

    /**
     * Host activity cast in onAttach; it gets updateBewerberFoto or updateHeaderFoto after a new
     * profile or background photo has been saved.
     */
    private FotoUpdate fotoUpdate;

    /**
     * Header row binding, captured in doCustomBinding when position 0 is bound; it stays null
     * until then, so every photo handler checks it before touching header views.
     */
    private MeineAzubiWeltKopfBinding kopfBinding;

    /**
     * Supplied from outside through setBadgeModel; while it is null, refreshModel skips the badge
     * count update.
     */
    private BadgeModel badgeModel;

    /**
     * Created on each onCreateView but shown only when an update is due; the callbacks dismiss it
     * only if it was actually added.
     */
    private ProgressDialogFragment progressDialog;

    /**
     * Created with this fragment as callback, so results of updateAll arrive in onSuccess or
     * onError; used both at view creation and for swipe-to-refresh.
     */
    private StellenUpdateFactory stellenUpdateFactory;

    private SwipeRefreshLayout swipeContainer;

    /**
     * The injected fields are package-visible so the inject adapter can assign them directly; they
     * are usable only after injection has run in onCreateView.
     */
    @Inject
    CustomGelesenmarkiertManager gelesenmarkiertManager;

    @Inject
    CustomNeueStelleManager neueStelleManager;

    @Inject
    CustomSuchprofilManager suchprofilManager;

    @Inject
    ErrorRenderer errorRenderer;

    /**
     * Built in the constructor, so it already exists when onCreateView hands it to the layout
     * binding.
     */
    private MeineAzubiWeltItemBinder itemBinder;

    /**
     * Created in onCreateView; openFirstSuche, refreshModel and the row listeners dereference it,
     * so they rely on the view having been created.
     */
    private MeineAzubiWeltModel model;

    /**
     * Row binding last long-pressed; the row listeners set it and return false so the press is not
     * consumed, and the context menu methods use its type to choose and apply menu entries.
     */
    protected ViewDataBinding longClickedBinding;

    public MeineAzubiWeltFragment() {
        itemBinder = new MeineAzubiWeltItemBinder();
    }

    /**
     * Merkt sich die Activity als FotoUpdate.
     *
     * @throws AzubiWeltException wenn die Activity FotoUpdate nicht implementiert
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FotoUpdate fails here at attach time rather than
            // later, when a photo result arrives.
            fotoUpdate = (FotoUpdate) context;
        } catch (ClassCastException e) {
            throw new AzubiWeltException(context.toString()
                    + " muss das Interface FotoUpdate implementieren", e);
        }
    }

    /**
     * Liest den View aus und trägt alle Daten der Fragment-Klasse in das
     * Fragment ein.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call's return value is discarded; this fragment inflates and returns its own
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding
        MeineAzubiWeltFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.meine_azubi_welt_fragment, container, false);

        // Dependency Injection
        doInjections();
        // One LinearLayoutManager is shared by the model and the list, so the model and the
        // RecyclerView work on the same layout state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        model = new MeineAzubiWeltModel(getContext(), layoutManager, getActivity().getSupportFragmentManager());
        binding.setModel(model);
        binding.setItemBinder(itemBinder);

        binding.inhalt.setLayoutManager(layoutManager);
        binding.inhalt.setHasFixedSize(false);
        binding.inhalt.addItemDecoration(new DividerItemDecoration(getContext()));
        // After registration, a long press on a row first runs that row's long-click listener,
        // which sets longClickedBinding, and then opens the context menu built in
        // onCreateContextMenu.
        registerForContextMenu(binding.inhalt);

        // Progress Dialog
        progressDialog = ProgressDialogFragment.newInstance(getString(R.string.neue_stellen_laden));
        stellenUpdateFactory = new StellenUpdateFactory(getContext(), this);
        // The dialog is shown only when the factory reports an update is due; otherwise the list
        // shows what refreshModel loads in onResume.
        if (stellenUpdateFactory.needUpdate()) {
            // Neue Stellen ermitteln
            progressDialog.show(getActivity().getSupportFragmentManager(), TAG_PROGRESS);
            stellenUpdateFactory.updateAll();
        }

        swipeContainer = binding.swipeContainer;
        swipeContainer.setOnRefreshListener(this);

        return binding.getRoot();
    }

    /**
     * Aktualisiert das Model und die Ansicht.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes without delay each time the screen returns to the foreground, so rows and
        // badge counts reflect changes made while it was hidden.
        refreshModel(false);
    }

    public ViewDataBinding getLongClickedBinding() {
        return longClickedBinding;
    }

    /**
     * Liefert das Logo.
     */
    @Override
    protected Integer getLogo() {
        return R.mipmap.ba_logo;
    }

    /**
     * Liefert den Titel.
     */
    @Override
    protected Integer getTitle() {
        return R.string.navigation_meine_azubi_welt;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled camera or gallery pick leaves images and header
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            // Profilbild von der Kamera
            if (requestCode == Camera.REQUEST_BILD_BENUTZER) {
                // The captured image is read from benutzer.jpg, scaled and saved back under the
                // same name, and the decoded bitmap is then recycled; a null read skips the save
                // but still refreshes the header and notifies the host.
                Bitmap bitmap = BitmapUtil.getImage(getActivity(), "benutzer.jpg");
                if (bitmap != null) {
                    BitmapUtil.scaleAndSave(getActivity(), bitmap, "benutzer.jpg");
                    bitmap.recycle();
                }
                // kopfBinding is only set once the header row has been bound in doCustomBinding;
                // until then the header loads the saved image itself when it is bound.
                if (kopfBinding != null) {
                    // Hiding the camera icon matches the header logic in doCustomBinding, where
                    // the icon is shown only when no profile picture can be loaded.
                    BitmapUtil.showImage(kopfBinding.meineAzubiWeltFarbverlaufBild, "benutzer.jpg");

                    kopfBinding.profileCameraIcon.setVisibility(View.INVISIBLE);
                }
                // The host is notified even when the header row has not been bound yet.
                fotoUpdate.updateBewerberFoto();
            }
            // Hintergrundbild von der Kamera
            if (requestCode == Camera.REQUEST_BILD_HINTERGRUND) {
                // Same pattern as the profile branch, but for the background file, the banner view
                // and updateHeaderFoto.
                Bitmap bitmap = BitmapUtil.getImage(getActivity(), "meine_azubi_welt_hintergrund.jpg");
                if (bitmap != null) {
                    BitmapUtil.scaleAndSave(getActivity(), bitmap, "meine_azubi_welt_hintergrund.jpg");
                    bitmap.recycle();
                }
                if (kopfBinding != null) {
                    BitmapUtil.showImage(kopfBinding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");
                }
                fotoUpdate.updateHeaderFoto();
            }
            // Profil- oder Hintergrundbild aus der Galerie
            if (requestCode == Commons.REQUEST_GALERIE_BENUTZER || requestCode == Commons.REQUEST_GALERIE_HINTERGRUND) {

                // Both gallery request codes share the EXIF and size checks below; only the target
                // file, header view and host callback differ.
                Uri imageUri = data.getData();

                // The content URI is turned into a file path for ExifInterface; if its constructor
                // throws IOException or IllegalArgumentException, exif stays null and the image is
                // saved with rotation 0.
                String path = Commons.getPath(getContext(), imageUri);
                ExifInterface exif = null;
                try {
                    exif = new ExifInterface(path);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // Rotation defaults to 0, so images without readable EXIF data are saved
                // unrotated; otherwise Commons.getBitmapRotation maps the orientation tag to the
                // value passed to scaleAndSave.
                int rotation = 0;

                if (exif != null) {

                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                    rotation = Commons.getBitmapRotation(orientation);

                }

                // SIZE comes first in the projection, which is why column index 0 below reads the
                // file size.
                Cursor returnCursor = MediaStore.Images.Media.query(getActivity().getContentResolver(), imageUri, new String[] { MediaStore.Images.Media.SIZE, MediaStore.Images.Media.ORIENTATION });
                if (returnCursor != null && returnCursor.moveToFirst()) {
                    int sizeIndex = 0;
                    long fileSize = returnCursor.getLong(sizeIndex);
                    returnCursor.close();
                    // höchstens 20 MB
                    if (fileSize > 20971520L) {
                        Toast.makeText(getActivity(), R.string.persoenliche_daten_photo_size_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // REQUEST_GALERIE_BENUTZER writes the profile picture; any other request reaching
                // here is REQUEST_GALERIE_HINTERGRUND and writes the background.
                if (requestCode == Commons.REQUEST_GALERIE_BENUTZER) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        BitmapUtil.scaleAndSave(getActivity(), bitmap, "benutzer.jpg", rotation);
                        if (kopfBinding != null) {
                            BitmapUtil.showImage(kopfBinding.meineAzubiWeltFarbverlaufBild, "benutzer.jpg");
                            kopfBinding.profileCameraIcon.setVisibility(View.INVISIBLE);
                        }
                        fotoUpdate.updateBewerberFoto();
                    } catch (IOException e) {
                        // A failed decode or save is only logged; the header is not changed and
                        // the host is not notified.
                        Timber.e(e, e.getMessage());
                    }
                } else {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        BitmapUtil.scaleAndSave(getActivity(), bitmap, "meine_azubi_welt_hintergrund.jpg", rotation);
                        if (kopfBinding != null) {
                            BitmapUtil.showImage(kopfBinding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");
                        }
                        fotoUpdate.updateHeaderFoto();
                    } catch (IOException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }
        }
    }

    public void setBadgeModel(BadgeModel badgeModel) {
        this.badgeModel = badgeModel;
    }

    /**
     * Erstes Suchprofil expanden und die gefundenen Stellen anzeigen bzw.
     * dorthin scrollen, wenn es bereits expandiert ist.
     */
    public void openFirstSuche() {
        // Does nothing when no search profile exists.
        SuchprofilModel firstSuchprofil = model.getFirstSuchprofil();
        if (firstSuchprofil != null) {
            // A collapsed profile is expanded and its listings shown; an already expanded one is
            // only scrolled to.
            if (!firstSuchprofil.isExpanded()) {
                firstSuchprofil.setExpanded(true);
                model.showStellen(firstSuchprofil, true);
            } else {
                model.scrollTo(firstSuchprofil);
            }
        }
    }

    /**
     * Markiert alle neuen Stellen eines Suchprofils als gelesen.
     */
    private void allesMarkieren(long suchprofilId) {
        // An id of 0 is treated as no profile, so neither marking nor the refresh happens.
        if (suchprofilId != 0) {
            List<NeueStelle> stellenBySuchprofilId = neueStelleManager.findAllBySuchprofilId(suchprofilId);
            for (NeueStelle stelle : stellenBySuchprofilId) {
                // Each listing is marked by its reference number; for a profile without new
                // listings, only the refresh runs.
                gelesenmarkiertManager.markStelleRead(stelle.getReferenznummer());
            }
            refreshModel(false);
        }
    }

    /**
     * Aktualisiert das Model und die Badge-Anzahl.
     */
    private void refreshModel(boolean delayed) {
        // The badge shows the total count of new listings from neueStelleManager, taken after the
        // model refresh.
        model.refresh(delayed);
        if (badgeModel != null) {
            badgeModel.update(getContext(), neueStelleManager.findCount());
        }
        // The activity's own badge is refreshed only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).refreshBadge();
        }
    }

    @Override
    public void onRefresh() {
        // Without any saved search profile there is nothing to fetch, so the spinner stops at
        // once; otherwise onSuccess or onError stops it.
        if (suchprofilManager.findCount() > 0) {
            stellenUpdateFactory.updateAll();
        } else {
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(false);
            }
        }
    }

    @Override
    public void onSuccess() {
        // isAdded skips a dialog that was never shown, as when no update was due at start;
        // dismissAllowingStateLoss lets the dismissal happen even after the activity has saved its
        // state.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismissAllowingStateLoss();
        }

        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

        refreshModel(false);

        // The confirmation snackbar appears only when profiles exist and the fragment is still
        // attached to an activity.
        if (suchprofilManager.findCount() > 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Snackbar.make(activity.findViewById(android.R.id.content), getString(R.string.mein_azubi_welt_merklist_updated), Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Entries depend on the row last long-pressed: a profile row gets mark-all, a listing row
        // gets mark-one, and any other row adds nothing.
        if (longClickedBinding instanceof MeineAzubiWeltSuchprofilItemBinding) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.menu_alle_gelesen_markieren, menu);
        } else if (longClickedBinding instanceof MeineAzubiWeltStelleItemBinding) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.menu_gelesen_markieren, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.gelesen_markieren:
                // The entry counts as handled even when the stored binding has another type, so
                // the event is not passed on.
                if (longClickedBinding != null && longClickedBinding instanceof MeineAzubiWeltStelleItemBinding) {
                    MeineAzubiWeltStelleItemBinding stelleItemBinding = (MeineAzubiWeltStelleItemBinding) longClickedBinding;
                    gelesenmarkiertManager.markStelleRead(stelleItemBinding.getItem().getStelle().getReferenznummer());
                    refreshModel(true);
                }
                return true;
            case R.id.alle_gelesen_markieren:
                if (longClickedBinding != null && longClickedBinding instanceof MeineAzubiWeltSuchprofilItemBinding) {
                    MeineAzubiWeltSuchprofilItemBinding profilItemBinding = (MeineAzubiWeltSuchprofilItemBinding) longClickedBinding;
                    // allesMarkieren already refreshes at once for a non-zero id; the call after
                    // it adds a delayed refresh.
                    allesMarkieren(profilItemBinding.getItem().getSuchprofil().getId());
                    refreshModel(true);
                }
                return true;
        }
        // Unknown item ids are reported as not handled.
        return false;
    }

    @Override
    public void onError(Throwable t) {
        // The error is rendered to text and shown first; then the same cleanup as in onSuccess
        // runs, except that the model refresh is delayed.
        String renderedError = errorRenderer.render(t, null);

        // Benachrichtigung anzeigen
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), renderedError, Snackbar.LENGTH_LONG);
            snackbar.show();
        }

        // Same guards as in onSuccess, because an error can arrive whether or not the dialog was
        // shown.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismissAllowingStateLoss();
        }

        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

        refreshModel(true);
    }

    /**
     * One instance serves the whole list; besides choosing layouts, it writes fragment state
     * (kopfBinding, longClickedBinding) while binding rows.
     */
    public class MeineAzubiWeltItemBinder implements ItemBinder {

        @Override
        public int getLayoutRes(int position, Object item) {
            // Checks run in order, so a model matching several types gets the first matching
            // layout.
            if (item instanceof MeineAzubiWeltKopfModel) {
                return R.layout.meine_azubi_welt_kopf;
            } else if (item instanceof SuchprofilModel) {
                return R.layout.meine_azubi_welt_suchprofil_item;
            } else if (item instanceof StelleModel) {
                return R.layout.meine_azubi_welt_stelle_item;
            } else if (item instanceof ListItemDelimiter) {
                return R.layout.list_item_delimiter;
            } else if (item instanceof KeineSuchenModel) {
                return R.layout.meine_azubi_welt_keine_suchen_item;
            } else if (item instanceof WeitereStellenModel) {
                return R.layout.meine_azubi_welt_weitere_stellen_item;
            } else if (item instanceof GesehenMarkierenModel) {
                return R.layout.meine_azubi_welt_gesehen_markieren_item;
            } else if (item instanceof KeineNeueStellenModel) {
                return R.layout.meine_azubi_welt_keine_neue_stellen_item;
            }

            // Any other row model gets layout id 0.
            return 0;
        }

        /**
         * Every layout receives its row model through the same variable id, so each layout listed
         * in getLayoutRes must declare that variable.
         */
        @Override
        public int getBindingVariable(int position, Object item) {
            // Binding-Variable "item"
            return 19;
        }

        @Override
        public void doCustomBinding(ViewDataBinding binding, int position, Object item) {
            // Header setup runs only for position 0; each rebind of the header replaces its
            // listeners and reloads both images.
            if (position == 0 && binding instanceof MeineAzubiWeltKopfBinding) {
                kopfBinding = (MeineAzubiWeltKopfBinding)binding;
                kopfBinding.meineAzubiWeltLebenslauf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(MeineAzubiWeltFragment.this.getContext(), MeinProfilActivity.class);
                        MeineAzubiWeltFragment.this.startActivity(myIntent);
                    }
                });
                // Profilbild
                kopfBinding.meineAzubiWeltFarbverlaufBild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request code passed here is the one onActivityResult checks when the
                        // photo comes back.
                        Commons.showPhotoOptions(getActivity(), kopfBinding, Camera.REQUEST_BILD_BENUTZER);
                    }
                });

                // Hintergrundbild
                kopfBinding.meineAzubiWeltFarbverlaufEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Commons.showPhotoOptions(getActivity(), kopfBinding, Camera.REQUEST_BILD_HINTERGRUND);
                    }
                });
                // Row button that opens the saved-listings screen, labelled with the merkliste
                // text, favourite icon and red colour.
                RowButton button = new RowButton(getString(R.string.meine_azubi_welt_merkliste_button_text), ContextCompat.getDrawable(MeineAzubiWeltFragment.this.getContext(), R.drawable.icon_favorit), ContextCompat.getColor(getContext(), R.color.ba_red));
                button.setClickHandler(new ClickHandler() {
                    @Override
                    public void onClick(View view) {
                        startActivity(MerklisteActivity.getIntent(getContext()));
                    }
                });
                kopfBinding.setMerklisteButton(button);

                // Benutzerbild laden
                if (BitmapUtil.existiertBilddatei(getContext(), "benutzer.jpg")) {
                    Bitmap bitmap = BitmapUtil.getImage(MeineAzubiWeltFragment.this.getActivity(), "benutzer.jpg");
                    if (bitmap != null) {
                        kopfBinding.meineAzubiWeltFarbverlaufBild.setImageBitmap(bitmap);
                        kopfBinding.profileCameraIcon.setVisibility(View.INVISIBLE);
                    } else {
                        kopfBinding.meineAzubiWeltFarbverlaufBild.setImageResource(android.R.color.transparent);
                        kopfBinding.profileCameraIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    kopfBinding.meineAzubiWeltFarbverlaufBild.setImageResource(android.R.color.transparent);
                    kopfBinding.profileCameraIcon.setVisibility(View.VISIBLE);
                }

                // Bild für Hintergrund laden
                BitmapUtil.showImage(kopfBinding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");
            }
            if (binding instanceof MeineAzubiWeltSuchprofilItemBinding) {
                final MeineAzubiWeltSuchprofilItemBinding suchprofilBinding = (MeineAzubiWeltSuchprofilItemBinding) binding;
                suchprofilBinding.suchprofilItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Klick-Sound
                        v.playSoundEffect(SoundEffectConstants.CLICK);

                        // erweitern oder zurückklappen
                        if (suchprofilBinding.getItem().isExpanded()) {
                            suchprofilBinding.getItem().setExpanded(false);
                            model.clearStellen(suchprofilBinding.getItem());
                        } else {
                            // Only one profile is open at a time: all listings are cleared before
                            // this profile is expanded and its listings shown.
                            model.clearAllStellen();
                            suchprofilBinding.getItem().setExpanded(true);
                            model.showStellen(suchprofilBinding.getItem(), true);
                        }
                    }
                });
                suchprofilBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returns false so the press is not consumed and the context menu can
                        // still open for this row.
                        longClickedBinding = suchprofilBinding;
                        return false;
                    }
                });
            } else if (binding instanceof MeineAzubiWeltStelleItemBinding) {
                final MeineAzubiWeltStelleItemBinding stelleItemBinding = (MeineAzubiWeltStelleItemBinding) binding;
                stelleItemBinding.stelle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String referenznummer = stelleItemBinding.getItem().getStelle().getReferenznummer();
                        getContext().startActivity(StelleDetailActivity.getIntent(getContext(), referenznummer));
                    }
                });
                stelleItemBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickedBinding = stelleItemBinding;
                        return false;
                    }
                });
            } else if (binding instanceof MeineAzubiWeltKeineSuchenItemBinding) {
                MeineAzubiWeltKeineSuchenItemBinding suchenItemBinding = (MeineAzubiWeltKeineSuchenItemBinding)binding;
                suchenItemBinding.keineSuchen.setText(
                        Html.fromHtml(getString(R.string.meine_azubi_welt_keine_suchen), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                int icon = 0;
                                if ("navigation_entdecken".equals(source)) {
                                    icon = R.drawable.navigation_entdecken;
                                } else if ("icon_suche".equals(source)) {
                                    icon = R.drawable.icon_suche;
                                } else {
                                    return null;
                                }
                                // mutate gives this drawable its own state, so the tint does not
                                // affect other users of the same icon resource.
                                Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), icon));
                                if (drawable != null) {
                                    int size = (int) getResources().getDimension(R.dimen.in_text_icon_size);
                                    drawable.setBounds(0, 0, size, size);
                                    DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(getActivity(), DrawableManager.getInstance().getLightMediumGray()));
                                }
                                return drawable;
                            }
                        }, null)
                );
            } else if (binding instanceof MeineAzubiWeltGesehenMarkierenItemBinding) {
                final MeineAzubiWeltGesehenMarkierenItemBinding gesehenMarkierenItemBinding = (MeineAzubiWeltGesehenMarkierenItemBinding)binding;
                gesehenMarkierenItemBinding.gesehenMarkieren.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same marking as the context-menu entry but without the extra delayed
                        // refresh; an id of 0 does nothing.
                        long id = gesehenMarkierenItemBinding.getItem().getSuchprofilId();
                        allesMarkieren(id);
                    }
                });
            } else if (binding instanceof MeineAzubiWeltWeitereStellenItemBinding) {
                final MeineAzubiWeltWeitereStellenItemBinding weitereStellenItemBinding = (MeineAzubiWeltWeitereStellenItemBinding)binding;
                weitereStellenItemBinding.weitereStellen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long suchprofilId = weitereStellenItemBinding.getItem().getSuchprofilId();
                        // A profile id of 0 opens the result screen through the overload that
                        // takes no id.
                        if (suchprofilId != 0) {
                            startActivity(SuchergebnisActivity.getIntent(getContext(), Long.valueOf(suchprofilId)));
                        } else {
                            startActivity(SuchergebnisActivity.getIntent(getContext()));
                        }

                    }
                });
            } else if (binding instanceof MeineAzubiWeltKeineNeueStellenItemBinding) {
                MeineAzubiWeltKeineNeueStellenItemBinding keineNeueStellenItemBinding = (MeineAzubiWeltKeineNeueStellenItemBinding)binding;
                // This local model shadows the fragment's model field; its text is set from the
                // string resource and the item rebound so the row shows it.
                KeineNeueStellenModel model = (KeineNeueStellenModel)item;
                model.setText(getString(R.string.mein_azubi_welt_keine_neue_stellen));
                keineNeueStellenItemBinding.setItem(model);
            }
        }
    }
}

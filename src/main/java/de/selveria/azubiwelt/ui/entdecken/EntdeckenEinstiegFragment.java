/*
 * Entry screen of the explore section. It inflates its layout through data binding and wires four
 * tap targets: keyword search, the occupational field browser, an external URL shown in a Custom
 * Tab, and the profile screen opened with a "KONTAKT" extra. The injected ProfilManager is filled
 * in during onCreateView. onResume reads it to put the first stored profile's first name into a
 * question text, and uses a generic wording when no name is found. getTitle and getLogo supply
 * resource ids to AbstractMainFragment.
 */
package de.selveria.azubiwelt.ui.entdecken;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.EntdeckenEinstiegFragmentBinding;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMainFragment;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity;

import java.util.List;

import javax.inject.Inject;

public class EntdeckenEinstiegFragment extends AbstractMainFragment {

    private EntdeckenEinstiegFragmentBinding binding;

    @Inject
    protected ProfilManager profilManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Field injection happens here, so profilManager is set before onResume first reads it.
        AzubiWeltApplication.getApplication().inject(this);

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.entdecken_einstieg_fragment, container, false);

        binding.entdeckenEinstiegStichwortsuche.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(SuchergebnisActivity.getIntent(getContext()));
            }
        });

        binding.entdeckenEinstiegBerufsfelder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getContext(), BerufsfelderEbene1Activity.class);
                EntdeckenEinstiegFragment.this.startActivity(intent);
            }
        });

        binding.entdeckenEinstiegBerufeentdecker.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String url = getString(R.string.url_zum_wunschberuf);
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                // The URL comes from a string resource and is opened in a browser Custom Tab
                // instead of an activity of this app.
                intent.launchUrl(getContext(), Uri.parse(url));
            }
        });

        // Kontakt
        binding.getRoot().findViewById(R.id.entdecken_profil_kontakt).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The "KONTAKT" flag is passed to MeinProfilActivity, which reads it there.
                Intent intent = new Intent(getContext(), MeinProfilActivity.class);
                intent.putExtra("KONTAKT", true);
                startActivity(intent);
            }
        });

        return binding.getRoot();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The greeting is rebuilt on every resume, so a first name changed elsewhere appears once the
     * user returns. Only the first entry returned by findAll is used.
     */
    @Override
    public void onResume() {
        super.onResume();

        String vorname = "";
        final List<Profil> all = profilManager.findAll();
        if (all.size() > 0) {
            vorname = all.get(0).getVorname();
        }
        // For example, with no profiles stored, vorname stays "" and the generic question is
        // shown. With a first profile named "Lena", the name-formatted string receives "Lena".
        if(vorname.equals("")) {
            binding.entdeckenEinstiegFarbverlaufFrage.setText(getString(R.string.entdecken_einstieg_farbverlauf_frage));
        }
        else {
            binding.entdeckenEinstiegFarbverlaufFrage.setText(getString(R.string.entdecken_einstieg_farbverlauf_frage_name, vorname));
        }
    }

    /**
     * String resource id for the screen title.
     */
    @Override
    protected Integer getTitle() {
        return R.string.entdecken_einstieg_title;
    }

    /**
     * Drawable resource id for the logo shown with the title.
     */
    @Override
    protected Integer getLogo() {
        return R.mipmap.ba_logo;
    }

}

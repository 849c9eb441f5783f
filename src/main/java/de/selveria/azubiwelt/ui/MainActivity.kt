/*
 * Runs the main screen. onCreateInternal injects dependencies, inflates the data-bound layout,
 * ties the navigation drawer to the toolbar, sets up the new-offers badge and the rating prompt,
 * and adds the tab fragment into R.id.container unless one is already there. The mainTabFragment
 * property looks that fragment up by container id on every access, so badge clicks and activity
 * results always reach whatever fragment the fragment manager currently holds. The menu passed to
 * onCreateOptionsMenu is kept so the tabs can reach it through getMainMenu. Permission and
 * activity results for photo picking arrive here and start the camera or gallery, or are forwarded
 * to the current Meine-AzubiWelt child fragment.
 */
package de.selveria.azubiwelt.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Menu
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil

import de.selveria.azubiwelt.R
import de.selveria.azubiwelt.databinding.MainActivityBinding
import de.selveria.azubiwelt.ui.azubiwelt.BewertungManager
import de.selveria.azubiwelt.ui.azubiwelt.BewertungVModel
import de.selveria.azubiwelt.ui.azubiwelt.FotoUpdate
import de.selveria.azubiwelt.ui.blippar.WhatsMeBotActivity
import de.selveria.azubiwelt.ui.einstellungen.EinstellungenActivity
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel
import de.selveria.azubiwelt.util.Camera
import de.selveria.azubiwelt.util.Commons
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager

import javax.inject.Inject

/**
 * Intent extra key for the delay flag; getIntent writes it and onCreateInternal reads it.
 */
private const val EXTRA_DELAY_DIALOG = "DELAY_DIALOG"

/**
 * Hauptscreen: die beiden Tabs (MainTabFragment), das Drawer-Menü, das Badge mit der Anzahl neuer
 * Stellen und die Bewertungsanfrage.
 */
class MainActivity : AbstractMeineAzubiweltActivity(), FotoUpdate, MainTabFragment.MainMenuHolder {

    /**
     * Field-injected, so it is filled only after doInjections has run; the badge setup and
     * refreshBadge depend on that.
     */
    @Inject
    lateinit var neueStelleManager: CustomNeueStelleManager

    /**
     * Assigned in onCreateInternal; refreshBadge and onBackPressed use this lateinit property and
     * would throw if they ran before that.
     */
    private lateinit var binding: MainActivityBinding
    private lateinit var badgeModel: BadgeModel
    /**
     * Null until the framework calls onCreateOptionsMenu, and getMainMenu hands that null to any
     * earlier caller.
     */
    private var mainMenu: Menu? = null

    /**
     * Looked up anew on each access, so it finds a fragment restored after recreation and is null
     * until the transaction committed in onCreateInternal has executed.
     */
    private val mainTabFragment: MainTabFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as MainTabFragment?

    override fun onCreateInternal() {
        // Must run first, because neueStelleManager is read a few steps later for the badge count.
        doInjections()
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        setSupportActionBar(binding.toolbar)
        // The toggle links the drawer to the toolbar's home button, and syncState gives the icon
        // the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.drawer_open, R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Every item closes the drawer and returns true, marking the selection handled, including
        // ids that have no branch here.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_profil -> startActivity(MeinProfilActivity.getIntent(this))
                R.id.nav_einstellungen -> startActivity(EinstellungenActivity.getIntent(this))
                R.id.nav_whatsmebot -> startActivity(
                    WhatsMeBotActivity.getIntent(this, getString(R.string.url_whatsmebot))
                )
            }
            binding.drawerLayout.closeDrawers()
            true
        }

        // Badge: Anzahl neuer Stellen, ein Klick öffnet das erste Suchprofil
        badgeModel = BadgeModel(this, neueStelleManager.findCount())
        // Goes through the getter, so a click before the tab fragment exists does nothing.
        badgeModel.clickListener = View.OnClickListener { mainTabFragment?.badgeClicked() }
        binding.badgeModel = badgeModel

        // Bewertungsanfrage; right after onboarding or maintenance it is held back
        val bewertungModel = BewertungVModel()
        binding.bewertungModel = bewertungModel
        // A missing extra counts as false, so the rating check runs unless the activity was
        // started with getIntent(context, true).
        if (!intent.getBooleanExtra(EXTRA_DELAY_DIALOG, false)) {
            BewertungManager.getInstance().checkBewertung(this, bewertungModel)
        }

        // After a recreation the fragment manager has restored the tabs already.
        if (mainTabFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainTabFragment.newInstance(MainTabFragment.MAIN_AZUBIWELT_TAG))
                .commit()
        }
    }

    /**
     * Reads the count from the manager again and pushes it into the existing badge model, so
     * onCreateInternal must have run first.
     */
    fun refreshBadge() {
        badgeModel.update(this, neueStelleManager.findCount())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Stored before delegating, so getMainMenu returns the same Menu instance the framework
        // fills.
        mainMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun getMainMenu(): Menu? = mainMenu

    /**
     * The first back press closes an open drawer; back leaves the activity only once the drawer is
     * closed.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The header photos are picked from the Meine-AzubiWelt tab through this activity, so the
     * results arrive here and are handed on to that tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to the child fragment whose tag the tab fragment reports as current; if no
        // fragment has that tag, nothing more happens after the super call.
        mainTabFragment?.let {
            it.childFragmentManager.findFragmentByTag(it.currentMeineAzubiWeltFragmentTag)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Request codes 1 (Profilbild) and 2 (Hintergrundbild) come from Commons.showPhotoOptions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission's grant decides. For example, a granted CAMERA request with
        // REQUEST_BILD_BENUTZER starts image capture, and any other granted first permission with
        // these codes opens the gallery. The request code is passed on, so the picture later comes
        // back through onActivityResult with the same code.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && (requestCode == Camera.REQUEST_BILD_BENUTZER || requestCode == Camera.REQUEST_BILD_HINTERGRUND)
        ) {
            if (permissions[0] == Manifest.permission.CAMERA) {
                Commons.startImageCaptureIntent(this, requestCode)
            } else {
                Commons.startGalleryIntent(this, requestCode)
            }
        }
    }

    /**
     * The Meine-AzubiWelt tab shows the new photo itself; the main screen has no other copy.
     */
    override fun updateHeaderFoto() {
    }

    /**
     * Left empty for the same reason as updateHeaderFoto.
     */
    override fun updateBewerberFoto() {
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, delayDialog: Boolean): Intent =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_DELAY_DIALOG, delayDialog)
    }
}

/*
 * Splash screen that chooses the first real screen: a forced update takes priority over
 * maintenance, and maintenance over onboarding. It starts the chosen activity and finishes itself,
 * so Back does not return to the splash.
 */
package de.selveria.azubiwelt.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import de.selveria.app.common.AppUpdate
import de.selveria.app.common.checkForcedUpdate
import de.selveria.azubiwelt.R
import de.selveria.azubiwelt.ui.maintenance.MaintenanceActivity
import de.selveria.azubiwelt.ui.maintenance.maintenanceIsActive
import de.selveria.azubiwelt.ui.onboarding.OnboardingActivity
import de.selveria.azubiwelt.ui.update.ForcedUpdateActivity

/**
 * Fixed at true, so mustForceupdate always runs the update check; with false, it would return
 * false without checking.
 */
private val isProduction = true

fun isProduction(): Boolean {
    return isProduction
}

class LandingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The checks suspend, so the splash layout stays visible while they run; the block starts
        // once the lifecycle is at least created.
        lifecycleScope.launchWhenCreated {
            val nextScreen = when {
                mustForceupdate() -> ForcedUpdateActivity::class.java
                maintenanceIsActive() -> MaintenanceActivity::class.java
                else -> OnboardingActivity::class.java
            }
            startActivity(
                Intent(
                    this@LandingActivity,
                    nextScreen
                )
            )
            finish()
        }
    }

    private suspend fun mustForceupdate(): Boolean {
        if (!isProduction()) {
            return false
        }
        // Only a forced update redirects here; any other AppUpdate result falls through to the
        // maintenance check.
        return checkForcedUpdate() is AppUpdate.Available.Forced
    }

}

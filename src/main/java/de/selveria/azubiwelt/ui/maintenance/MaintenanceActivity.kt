/*
 * Shows the maintenance notice and polls the maintenance state every five seconds while the
 * activity is resumed, refreshing the headline and body text on each pass. When maintenance is no
 * longer active, it opens the main screen and finishes itself.
 */
package de.selveria.azubiwelt.ui.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import de.selveria.azubiwelt.R
import de.selveria.azubiwelt.databinding.ActivityMaintenanceBinding
import de.selveria.azubiwelt.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val POLLING_PERIOD_MILLIS = 5000L

class MaintenanceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance)
        watchMaintenanceConfig()
    }

    private fun watchMaintenanceConfig() {
        // launchWhenResumed suspends the loop whenever the activity is not resumed, so polling
        // pauses in the background and continues on return.
        lifecycleScope.launchWhenResumed {
            while (isActive) {
                val maintenanceIsActive = maintenanceIsActive()
                if (maintenanceIsActive.not()) {
                    startActivity(MainActivity.getIntent(this@MaintenanceActivity, delayDialog = true))
                    finish()
                }

                // The texts are re-read on every poll, so changed headline or body values appear
                // without a restart.
                binding.headlineTextView.text = maintenanceHeadline()
                binding.descriptionTextView.text = maintenanceBody()
                delay(POLLING_PERIOD_MILLIS)
            }
        }
    }

}

/*
 * Shows a screen telling the user to update, with an HTML-formatted description and a button that
 * opens the store listing.
 */
package de.selveria.azubiwelt.ui.update

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import de.selveria.azubiwelt.R

class ForcedUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forced_update)
        // openPlayStore uses its default argument here, which is this installed app's own package
        // name.
        findViewById<Button>(R.id.toPlayStoreButton)!!.setOnClickListener { openPlayStore() }
        val htmlText = HtmlCompat.fromHtml(
            getString(R.string.forced_update_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        findViewById<TextView>(R.id.descriptionTextView)!!.text = htmlText
    }
}

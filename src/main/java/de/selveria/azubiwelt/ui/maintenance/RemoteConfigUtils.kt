/*
 * Reads the maintenance-mode flag and the custom maintenance headline and body texts from Firebase
 * Remote Config. initRemoteConfig should run first, since it sets the fetch interval, the timeout
 * and the XML defaults. Each public getter then fetches and activates before reading its key, so
 * it returns fresh, cached or default values.
 */
@file:JvmName("RemoteConfigUtils")

package de.selveria.azubiwelt.ui.maintenance

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import de.selveria.azubiwelt.BuildConfig
import de.selveria.azubiwelt.R
import de.selveria.azubiwelt.util.await

import timber.log.Timber

private const val MAINTENANCE_ACTIVE_KEY = "maintenance"
private const val MAINTENANCE_HEADLINE_TEXT_KEY = "customMaintenanceHeadlineText"
private const val MAINTENANCE_BODY_TEXT_KEY = "customMaintenanceBodyText"
private const val REMOTE_CONFIG_FETCH_TIMEOUT = 2L

private const val CACHE_EXPIRY_DEBUG_IN_SECONDS = 60L
private const val CACHE_EXPIRY_RELEASE_IN_SECONDS = 600L

/**
 * Debug builds may refetch after 60 seconds and release builds after 600; within that interval,
 * fetchAndActivate serves cached values.
 */
private fun getRemoteConfigCacheExpiry() =
    if (BuildConfig.DEBUG) {
        CACHE_EXPIRY_DEBUG_IN_SECONDS
    } else {
        CACHE_EXPIRY_RELEASE_IN_SECONDS
    }

fun initRemoteConfig() {
    with(FirebaseRemoteConfig.getInstance()) {
        setConfigSettingsAsync(
            FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(getRemoteConfigCacheExpiry())
                .setFetchTimeoutInSeconds(REMOTE_CONFIG_FETCH_TIMEOUT)
                .build()
        )
        setDefaultsAsync(R.xml.remote_config_defaults)
    }
}

private suspend fun config(): FirebaseRemoteConfig {
    val config = FirebaseRemoteConfig.getInstance()

    // Fetch failures are logged and swallowed, so callers still read the last activated values or
    // the defaults.
    try {
        config.fetchAndActivate().await()
    } catch (e: Exception) {
        Timber.tag("MAINTENANCE").w("Failed to call Firebase Remote Config")
    }

    return config
}

suspend fun maintenanceIsActive() = config().getBoolean(MAINTENANCE_ACTIVE_KEY)
suspend fun maintenanceHeadline() = config().getString(MAINTENANCE_HEADLINE_TEXT_KEY)
suspend fun maintenanceBody() = config().getString(MAINTENANCE_BODY_TEXT_KEY)

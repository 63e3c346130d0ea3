package com.callenia.stockcheck

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's start order: Android creates the manifest's content providers before
 * Application.onCreate, Robolectric only when one is first asked for. This shadow of the app's
 * Application keeps Android's order, then runs the app's own onCreate.
 */
@Implements(App::class)
class HostApp : ShadowApplication() {
    @RealObject
    private lateinit var app: App

    @Implementation
    fun onCreate() {
        // Starts the providers before the app's own onCreate, in the same order a device uses.
        startProviders(app)
        // @Direct calls App's real onCreate rather than this shadow, which would otherwise call
        // itself again.
        reflector(AppOnCreate::class.java, app).onCreate()
    }

    @ForType(App::class)
    internal interface AppOnCreate {
        @Direct
        fun onCreate()
    }

    companion object {
        fun startProviders(app: Application) {
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            // providers is null when the manifest declares none.
            info.providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }
    }
}

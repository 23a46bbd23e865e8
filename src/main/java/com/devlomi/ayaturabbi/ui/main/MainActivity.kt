/*
 * Builds the app's main screen and starts its navigation. onCreate inflates the binding, forwards
 * the view model's screen-lock and system-UI LiveData to observers, stores a width bucket in
 * preferences once, asks for notification permission on Android 13 and later, and sets a
 * navigation graph whose start depends on the "files_downloaded" preference. Hilt component access
 * goes through a lazily created ActivityComponentManager, and the initializer added in init runs
 * when the context becomes available. The currentDestinationId field decides whether a window
 * focus change hides the system bars again.
 */
package com.devlomi.ayaturabbi.ui.main

import app.main.ActivityFunction
import app.main.InsetsListener
import app.main.MainActivityInitializer
import app.main.MainActivityBinding
import app.main.NavigationListener
import app.ui.UiHelper
import app.ui.callbacks.FunctionObserver
import app.utils.DisplayUtils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.devlomi.ayaturabbi.R

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import factories.ViewModelFactories

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the manager is only built on the first generatedComponent() call, after the
     * activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /** Set once the activity component has been requested (MainActivityInitializer). */
    @JvmField
    var injected = false

    init {
        // Registered in init so it is attached before onCreate; it fires during super.onCreate,
        // before binding or uiHelper are set.
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The platform default factory is passed to ViewModelFactories, which returns the factory that
     * viewModels() below uses.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    lateinit var binding: MainActivityBinding

    /**
     * Created on first access, which is the observe call in onCreate.
     */
    private val viewModel: MainViewModel by viewModels()

    lateinit var uiHelper: UiHelper

    /**
     * -1 matches no destination id, so the focus handler does nothing until this field is set.
     */
    @JvmField
    var currentDestinationId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must run first so the context-available listener and restored state are handled before
        // the layout is built.
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiHelper = UiHelper(this)

        // Each LiveData is forwarded to the same ActivityFunction type, told apart by index 0 or
        // 1.
        viewModel.preventScreenLock.observe(
            this,
            FunctionObserver(ActivityFunction(this, 0), 5)
        )

        viewModel.hideSystemUiLiveData.observe(
            this,
            FunctionObserver(ActivityFunction(this, 1), 5)
        )

        // Defaults to true when the key is absent, so screen-lock prevention is on unless turned
        // off.
        viewModel.preventScreenLock.setValue(viewModel.settings.preferences.getBoolean("prevent_screen_lock", true))


        // maps the device width to a supported size and stores it once
        fun normaliseWidth(view: View) {
            val width = DisplayUtils.getDeviceWidth(this)

            viewModel.runner.let {
                // The result comes from width alone: 600 gives 800, 1000 gives 1024, 1500 gives
                // 1260, and 320 or less (even 0) gives 320.
                when {
                    width > 320 && width <= 480 -> 480
                    width > 480 && width <= 800 -> 800
                    width > 800 && width <= 1280 -> 1024
                    width > 1280 -> 1260
                    else -> 320
                }
            }.apply {
                val preferences = viewModel.settings.preferences
                // Only the first stored value is kept, so later width changes never overwrite it.
                if (!preferences.contains("width")) {
                    preferences.edit().putInt("width", this).apply()
                }
            }

        }

        normaliseWidth(binding.root)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, and the request is made
        // only while it is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    0
                )
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(this))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        navHostFragment.navController.let { navController ->
            val navGraph =
                navController.navInflater.inflate(R.navigation.nav_main_graph).also {

                    // Defaults to false, so a fresh install starts on cover_page.
                    val isDownloaded =
                        viewModel.settings.preferences.getBoolean("files_downloaded", false)

                    it.setStartDestination(
                        if (isDownloaded) R.id.files_downloaded else R.id.cover_page
                    )
                }

            // The start destination is set before setGraph, because setGraph navigates to the
            // graph's start.
            navController.setGraph(navGraph, null)

            navController.addOnDestinationChangedListener(NavigationListener(this))
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only the files_downloaded destination re-hides the bars after a focus change.
        if (currentDestinationId == R.id.files_downloaded) {
            // hide the system bars again shortly whenever the window focus changes
            uiHelper.hideSystemUiDelayed()
        }

    }
}

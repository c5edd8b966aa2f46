/*
 * Injected view model for the settings screen that holds a MainRepo but adds no members of its
 * own.
 */
package com.dalvero.stickermakerpro.ui.home.settings

import com.dalvero.stickermakerpro.di.MainRepo
import com.dalvero.stickermakerpro.ui.base.BaseViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val repo: MainRepo
) : BaseViewModel()

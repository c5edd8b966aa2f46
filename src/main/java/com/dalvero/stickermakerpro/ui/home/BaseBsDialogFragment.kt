package com.dalvero.stickermakerpro.ui.home

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common base of the home screen's bottom sheets.
 */
abstract class BaseBsDialogFragment : BottomSheetDialogFragment()

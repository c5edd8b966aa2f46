/*
 * Abstract fragment base that hands its layout resource id to Fragment's constructor.
 */
package com.dalvero.stickermakerpro.ui.photoediting.base

import androidx.fragment.app.Fragment

abstract class BaseFragment(idLayout: Int) : Fragment(idLayout)

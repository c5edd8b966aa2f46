/*
 * Base fragment that builds its view binding with the inflater function passed to the constructor
 * and returns the binding's root as the fragment's view. binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.dalvero.stickermakerpro.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dalvero.stickermakerpro.AppViewModel
import javax.inject.Inject

abstract class BaseFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    Fragment() {
    private var _binding: VB? = null
    @Inject lateinit var appVm: AppViewModel
    val binding get() = _binding as VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater)
        return if (_binding != null) binding.root
        else throw IllegalArgumentException("Binding cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be garbage collected while the fragment
        // itself lives on.
        _binding = null
    }
}

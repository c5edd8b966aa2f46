/*
 * Base holder for the home list: it keeps the row's binding, and each subclass fills it from an
 * adapter position and the adapter's shared state.
 */
package com.dalvero.stickermakerpro.ui.home.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(var bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root) {
    abstract fun bind(position: Int, adapter: HomeScreenAdapter)
    }

/*
 * Gives each list row holder its data binding and a bind hook that subclasses fill per position.
 */
package com.dalvero.stickermakerpro.ui.home.createnewstickers

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(bind: ViewDataBinding) : RecyclerView.ViewHolder(bind.root) {

    var bind: ViewDataBinding = bind

    abstract fun bind(position: Int)
}

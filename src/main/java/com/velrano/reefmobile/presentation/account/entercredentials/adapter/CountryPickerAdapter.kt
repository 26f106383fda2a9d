/*
 * Supplies the rows of a spinner-style country picker from a list of CountryPresentation.
 * Collapsed and drop-down rows use separate layouts but share one path: they are inflated through
 * data binding, get a CountryPickerViewHolder kept in the view's tag, and are bound to a
 * CountryPickerViewModel built from the item at that position. Setting dataSource notifies
 * observers, and displayCountryFlag is read each time a row is bound.
 */
package com.velrano.reefmobile.presentation.account.entercredentials.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation

class CountryPickerAdapter : BaseAdapter() {

    private var collapsedViewResourceId: Int = R.layout.item_calling_code_picker

    var dropDownViewResourceId: Int = R.layout.item_calling_code_picker_drop_down
    var dataSource: List<CountryPresentation> = listOf()
        /**
         * Replacing the list notifies the picker, so the rows are redrawn with the new items
         * without a separate refresh call.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When true, each row shows the flag image and hides the country text. Only rows bound after a
     * change pick it up.
     */
    var displayCountryFlag: Boolean = false

    override fun getCount() = dataSource.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getHolderView(position, convertView, parent, dropDownViewResourceId)

    override fun getItem(position: Int): Any = dataSource[position]

    /**
     * The position is the id, so ids are only stable while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getHolderView(position, convertView, parent, collapsedViewResourceId)

    private fun getHolderView(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        val holder: CountryPickerViewHolder
        // A fresh view stores its holder in the tag, which lets a recycled convertView skip
        // inflation and just rebind.
        if (convertView == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
            holder = CountryPickerViewHolder(binding)
            holder.view = binding.root
            holder.view.tag = holder
        } else {
            holder = convertView.tag as CountryPickerViewHolder
        }

        holder.bindViewModel(provideViewModel(position))

        // The safe calls skip either toggle when the inflated layout lacks that view.
        holder.view.findViewById<ImageView>(R.id.img_country_flag)?.isVisible = displayCountryFlag
        holder.view.findViewById<TextView>(R.id.txt_country)?.isGone = displayCountryFlag
        return holder.view
    }

    private fun provideViewModel(position: Int): CountryPickerViewModel = CountryPickerViewModel(dataSource[position])
}

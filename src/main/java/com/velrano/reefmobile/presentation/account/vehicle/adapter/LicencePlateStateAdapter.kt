/*
 * Wraps a fixed list of strings in a platform ArrayAdapter and keeps that list reachable as items.
 */
package com.velrano.reefmobile.presentation.account.vehicle.adapter

import android.content.Context
import android.widget.ArrayAdapter

class LicencePlateStateAdapter(context: Context, itemLayoutId: Int, val items: List<String>) : ArrayAdapter<String>(context, itemLayoutId, items)

/*
 * Bridges two-way data binding to view model live fields, and also carries a payload whose kind
 * depends on tag: a TimedValue, a ComponentLookup or nothing. onChange pushes a spinner's
 * licence-plate state or a checkbox's checked state to the view model. apply wraps its argument in
 * a one-element array and runs it through the payload's zipper. fromJsonList and toJsonString
 * convert DayEntity lists through the ComponentLookup payload, so they work only for instances
 * built with a tag other than 3 or 5.
 */
package app.binding

import androidx.databinding.InverseBindingListener
import com.velrano.reefmobile.presentation.account.vehicle.adapter.LicencePlateStateAdapter
import app.databinding.AddVehicleFragmentBinding
import app.databinding.CheckoutBindingImpl
import app.viewmodel.Preconditions2
import app.util2.AppUtils
import app.parking6.DayEntity
import app.reactive.MenuHost
import app.consumer.GetConsumer
import app.timing.TimedValue
import java.util.concurrent.TimeUnit
import app.dispatch.MenuDispatcher
import app.lookup.ComponentLookup
import app.function.Mapper

class FormStateBinder : InverseBindingListener, Mapper {
    var tag: Int
    var payload: Any? = null

    constructor(targetViewModel: Any?, tag: Int) {
        this.tag = tag
        payload = targetViewModel
    }

    override fun onChange() {
        when (tag) {
            1 -> {
                val binding = payload as AddVehicleFragmentBinding
                val viewModel = binding.viewModel
                val key = binding.secondSpinner
                val adapter = key.adapter
                // A spinner whose adapter is not a LicencePlateStateAdapter yields null, and that
                // null is still passed on to licencePlateStateLive.
                val value = if (adapter is LicencePlateStateAdapter) {
                    key.selectedItemPosition.let { adapter.items[it] }
                } else {
                    null
                }
                viewModel?.licencePlateStateLive?.k(value)
            }
            else -> {
                val binding = payload as CheckoutBindingImpl
                val newState = binding.selectionCheckBox.isChecked
                binding.viewModel?.defaultMethodsCheckedLive?.k(newState)
            }
        }
    }

    override fun apply(any: Any): Any {
        val o1 = arrayOf<Any?>(any)
        val o2 = ((payload as MenuHost).zipper as Mapper).apply(o1)
        Preconditions2.checkNotNull(o2, "The zipper returned a null value")
        return o2
    }

    // Tag 3 leaves the payload empty; tag 5 holds a timed value in minutes
    constructor(tag: Int) {
        this.tag = tag
        if (tag != 3) {
            if (tag != 5) {
                // Every tag other than 3 and 5, such as 0 or 1, gets a ComponentLookup, which the
                // JSON methods below require.
                val mArrayList = MenuDispatcher(3)
                payload = ComponentLookup(mArrayList)
            } else {
                payload = TimedValue(GetConsumer.DEFAULT, TimeUnit.MINUTES)
            }
        }
    }

    constructor(timedValue: TimedValue) {
        tag = 5
        payload = timedValue
    }

    /**
     * Delegates to the TimedValue constructor, so the instance ends up with tag 5.
     */
    constructor(unit: TimeUnit) : this(TimedValue(GetConsumer.DEFAULT, unit))

    fun fromJsonList(string: String?): List<DayEntity>? {
        return string?.let {
            // An empty string returns null, the same as a null input, and is never handed to the
            // parser.
            if (it.isNotEmpty()) {
                (payload as ComponentLookup).adapter(
                    AppUtils.createListType(DayEntity::class.java)
                ).fromJson(it) as List<DayEntity>?
            } else {
                null
            }
        }
    }

    fun toJsonString(list: List<DayEntity>?): String? {
        // A null list gives null without touching the adapter.
        return if (list == null) {
            null
        } else {
            val adapter =
                (payload as ComponentLookup).adapter(
                    AppUtils.createListType(
                        DayEntity::class.java
                    )
                )
            return adapter.toJson(list)
        }
    }
}

/*
 * Serves as one object for several jobs chosen by the constructor: a data-binding change listener,
 * a list sorter, or a holder of a lookup or memory cache, with tag recording which job applies.
 * onChange reads the country spinner of a binding and passes the value to the view model's
 * selectedCountryLive. apply sorts a list in place, using target as the comparator. The Context
 * constructor derives a byte size and forwards it to the Int constructor, which sets tag 4 and
 * wraps a MemoryCache.
 */
package app.binding

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.databinding.InverseBindingListener
import app.databinding.AddVehicleFragmentBinding
import app.databinding.FragmentEnterPhoneNumberBinding
import app.util2.AppUtils
import app.cache.MemoryCache
import java.util.Collections
import java.util.Comparator
import app.dispatch.MenuDispatcher
import app.lookup.ComponentLookup
import app.lookup.LookupFactory
import app.function.Mapper

class CountryLiveBinder : InverseBindingListener, Mapper {
    var tag: Int
    val target: Any

    constructor(targetViewModel: Any, tag: Int) {
        this.tag = tag
        target = targetViewModel
    }

    constructor(paymentId: String) {
        tag = 3
        target = paymentId
    }

    override fun onChange() {
        when (tag) {
            1 -> {
                val binding = target as AddVehicleFragmentBinding
                val newText = AppUtils.getSelectedCountry(binding.firstSpinner)
                binding.viewModel?.selectedCountryLive?.k(newText)
            }
            else -> {
                // Any tag other than 1 treats target as the phone-number binding, whose view model
                // field is mViewModel rather than viewModel.
                val binding = target as FragmentEnterPhoneNumberBinding
                val newText = AppUtils.getSelectedCountry(binding.countrySpinner)
                binding.mViewModel?.selectedCountryLive?.k(newText)
            }
        }
    }

    override fun apply(objects: Any): Any {
        // Collections.sort reorders the caller's list itself, so the returned object is that same
        // list.
        Collections.sort(objects as MutableList<Any?>, target as Comparator<in Any?>)
        return objects
    }

    constructor() {
        this.tag = 0
        val mArrayList = MenuDispatcher(3)
        mArrayList.add(LookupFactory(5))
        this.target = ComponentLookup(mArrayList)
    }

    // Sized to a seventh of the app's heap limit, in bytes
    constructor(context: Context) : this(
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let { activityManager ->
            ((if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                // The FLAG_LARGE_HEAP bit selects largeMemoryClass instead of memoryClass. The
                // product is taken in Long so that megabytes times 1048576 cannot overflow Int
                // before dividing; for example, 256 gives 268435456 / 7 = 38347922.
                activityManager.largeMemoryClass
            } else {
                activityManager.memoryClass
            }) * 1048576L / 7L).toInt()
        }
    )

    constructor(maxImageSize: Int) {
        this.tag = 4
        this.target = MemoryCache(maxImageSize, 1, this)
    }
}

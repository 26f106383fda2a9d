/*
 * Builds objects on demand through a plain no-argument function type. Each FactoryLambda keeps an
 * index fixed at construction, and invoke() switches on it to call one private creator. Indices
 * 0–4 and 6 give a fresh CompositeDisposable, 5 and 7 give new LiveData holders, 8 gives a new
 * ModelData list and 10 gives a CharDirectionality lookup map. The companion holds one shared
 * instance for each index from 0 to 11, and each call builds a new result.
 */
package app.factory

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.events.SingleEventLiveData
import model.CameraModelData
import model.ModelData
import model.ModelDataDefaults

class FactoryLambda : () -> Any? {

    /**
     * Index 9 yields Unit because its creator has an empty body. Any other index, including 11
     * from CREATOR_11, yields null.
     */
    override fun invoke(): Any? = when(index) {
        0 -> myParkingViewModel_create()
        1 -> myParkingNewsViewModel_create()
        2 -> myFeaturesViewModel_create()
        3 -> myVehiclesViewModel_create()
        4 -> myOffersViewModel_create()
        5 -> myParkingNewsViewModel_newItem()
        6 -> myFeaturesViewModel_create()
        7 -> myOffersViewModel_newItem()
        8 -> myParkingTimeLineViewModel_newItem()
        9 -> myParkingTimeLineViewModel_preCreate()
        10 -> anyModel_generatedNames()
        else -> null
    }

    private fun myParkingViewModel_create() = CompositeDisposable()

    private fun myParkingNewsViewModel_create() = CompositeDisposable()

    private fun myFeaturesViewModel_create() = CompositeDisposable()

    private fun myVehiclesViewModel_create() = CompositeDisposable()

    private fun myOffersViewModel_create() = CompositeDisposable()

    private fun myParkingNewsViewModel_newItem() = SingleEventLiveData<Any?>()

    private fun myOffersViewModel_newItem() = MutableLiveData(SingleEventLiveData<String>())

    /**
     * Builds a new list on each call that holds the same ModelDataDefaults and CameraModelData
     * values.
     */
    private fun myParkingTimeLineViewModel_newItem() = arrayListOf<ModelData>(ModelDataDefaults, CameraModelData)

    private fun myParkingTimeLineViewModel_preCreate() { }

    // Maps each directionality's numeric value to its enum entry.
    private fun anyModel_generatedNames() = enumValues<CharDirectionality>().associateBy { it.value }

    constructor(index: Int) {
        this.index = index
    }

    /**
     * Starts at -1, but the constructor body runs after this initializer and overwrites it.
     */
    private var index = -1

    companion object {

        val CREATOR_0 = FactoryLambda(0)

        val CREATOR_1 = FactoryLambda(1)

        val CREATOR_2 = FactoryLambda(2)

        val CREATOR_3 = FactoryLambda(3)

        val CREATOR_4 = FactoryLambda(4)

        val CREATOR_5 = FactoryLambda(5)

        val CREATOR_6 = FactoryLambda(6)

        val CREATOR_7 = FactoryLambda(7)

        val CREATOR_8 = FactoryLambda(8)

        @JvmField val CREATOR_9 = FactoryLambda(9)

        val CREATOR_10 = FactoryLambda(10)

        val CREATOR_11 = FactoryLambda(11)
    }
}

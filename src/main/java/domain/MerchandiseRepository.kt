package domain

import app.model2.Result
import io.reactivex.rxjava3.core.Observable

/**
 * The lots' merchandise as the screens see it: a Success carries the lot's summary.
 */
interface MerchandiseRepository {
    fun fetchMerchandiseDetails(id: String): Observable<Result>
}

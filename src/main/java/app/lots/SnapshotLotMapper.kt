/*
 * Handles one successful query snapshot for searchLots. Each child is read as a
 * LotNamePresentation, takes its database key as lotId, gets an icon URL, and is appended to the
 * list that both queries share. The counter, shared with InvocationCountAction, decides whether
 * this call publishes.
 */
package app.lots

import com.google.firebase.database.DataSnapshot
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import kotlin.jvm.internal.Ref
import m2.ListResult
import vg.ResultListener

/**
 * Collects the lots of a snapshot; once the second query has reported, publishes the
 * collected lots (narrowed to the matching EZ code if any match), without duplicate lot ids.
 */
class SnapshotLotMapper(
    val invocations: Ref.IntRef,
    val lots: ArrayList<LotNamePresentation>,
    val listener: ResultListener,
    val source: FirebaseLotSource,
    val ezCode: String
) : Function1<Any, Unit> {

    override operator fun invoke(p1: Any) {
        val result: DataSnapshot = p1 as DataSnapshot
        val children: Iterator<DataSnapshot> = result.children.iterator()
        val snapshots: Iterator<DataSnapshot> = iterator<DataSnapshot> {
            while (children.hasNext()) {
                yield(children.next())
            }

        }
        for (snapshot: DataSnapshot in snapshots) {
            val pres = snapshot.getValue(LotNamePresentation::class.java)
            pres?.let {
                pres.lotId = snapshot.key.toString()
                // For example, with prefix "P" and key "42" the icon URL becomes "P42.jpg".
                pres.lotIconUrl = source.imageUrl + pres.lotId + ".jpg"
                lots.add(it)
            }
        }
        invocations.element++
        if (invocations.element == 2) {
            var lotsList: List<LotNamePresentation> = lots
            // Example: if the name query found A and B and the EZ code query found B, only B is
            // kept; with no EZ code match, every collected lot stays.
            if (lotsList.any {it.ezCode == ezCode}) {
                lotsList = lots.filter {it.ezCode == ezCode}
            }
            val tmp: ArrayList<LotNamePresentation> = arrayListOf<LotNamePresentation>()
            val found = HashSet<String?>()
            // HashSet.add returns false for an id already seen, so the first occurrence is kept
            // and list order is preserved; a lot found by both queries appears once.
            for (item : LotNamePresentation in lotsList) if (found.add(item.lotId)) tmp.add(item)

            listener.onResult(ListResult(tmp))
        }
    }
}

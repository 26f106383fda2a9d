package app.lots

import vg.ResultListener

/** Looks up lots by what the user typed. */
interface LotRemoteSource {

    /** The listener hears once, with the lots whose name begins with the text or whose EZ code it is. */
    fun searchLots(text: String, listener: ResultListener)
}

package vg

import m2.ListResult

/** Hears the result of a lot search. */
fun interface ResultListener {

    fun onResult(result: ListResult)
}

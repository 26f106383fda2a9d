/*
 * Wraps one LotName; selected is fixed at true for every instance.
 */
package parking

class LotSelection(val lot: LotName) {
    val selected = true
}

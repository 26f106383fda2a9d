package app.graphql

import app.util2.ResponseFieldFactory

data class Rate3(val typename: String, val activeTime: String, val amount: Double) {
    override fun toString() = "Rate(__typename=$typename, amount=$amount, activeTime=$activeTime)"

    // Hash follows the field order typename, amount, activeTime rather than the constructor order
    override fun hashCode(): Int = (typename.hashCode() * 31 + amount.hashCode()) * 31 + activeTime.hashCode()

    companion object {
        // The FIELDS order is typename, amount, activeTime. It matches toString and hashCode, not
        // the constructor order. Both strings are declared non-nullable.
        val FIELDS = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"), ResponseFieldFactory.forString("activeTime", "activeTime", null, false))
    }
}

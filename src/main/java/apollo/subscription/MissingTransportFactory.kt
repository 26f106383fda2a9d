package apollo.subscription

import db.r_2
import fb.o_2

/**
 * Constructor that raises an exception with its message whenever [construct] is called.
 * By default the message reports that no subscription transport factory has been provided.
 */
class MissingTransportFactory : o_2 {

    private val message: String

    constructor(message: String) {
        this.message = message
    }

    /**
     * This default message is used when no message is supplied.
     */
    constructor() {
        this.message =
            "No `SubscriptionTransport.Factory` found, please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
    }

    /**
     * This always throws and never returns an object.
     */
    override fun construct(): Any {
        throw r_2(message)
    }

}

/*
 * Wraps the nullable result of the consumer user data query, hands it to DataHolder, and copies
 * fields of its consumerUserData into properties when the object is built. Every property is null
 * when the query result or its consumerUserData is null.
 */
package app.model2

import app.graphql.ConsumerUserDataData

data class Consumer(
    val consumerUserDataQuery: ConsumerUserDataData?
) : DataHolder(consumerUserDataQuery) {
    val consumerName = consumerUserDataQuery?.consumerUserData?.id
    val consumerAge = consumerUserDataQuery?.consumerUserData?.consumerId
    val consumerPhone = consumerUserDataQuery?.consumerUserData?.email
    val consumerEmail = consumerUserDataQuery?.consumerUserData?.phoneNumber
    val consumerVerified = consumerUserDataQuery?.consumerUserData?.isREEFCloudUser
    val consumerAddresses = consumerUserDataQuery?.consumerUserData?.vehicles
    val consumerAccounts = consumerUserDataQuery?.consumerUserData?.cards
    val consumerNote = consumerUserDataQuery?.consumerUserData?.lastAddedCCStatus
}

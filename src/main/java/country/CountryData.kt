package country

/**
 * The account's country data (the countries offered for phone numbers and plates), held by
 * SessionState for the use cases that list them.
 */
class CountryData

/*
 * Checks the form body that the card page posts to the payment gateway, built from
 * getPostUrlParameters and turned into bytes by getPostData.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import encoding.DefaultEncoder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body that the card form posts to the payment gateway. */
class PostUrlParametersTest {

    @Test
    fun formBodyEncodesEveryValueButTheHash() {
        val parameters = getPostUrlParameters(
            DefaultEncoder(), "WSP-STUB-01", "ann lee@example.com", "1.00", "42", "1700000000", "ab+/="
        )

        // The email is form-encoded (the space becomes +, the @ becomes %40) while the hash ab+/=
        // passes through unchanged, and the fields keep this fixed order.
        assertEquals(
            "x_login=WSP-STUB-01&x_fp_sequence=42&x_fp_timestamp=1700000000&x_amount=1.00&x_fp_hash=ab+/=" +
                "&x_type=AUTH_TOKEN&x_show_form=PAYMENT_FORM&x_relay_response=TRUE&Client_Email=ann+lee%40example.com",
            String(getPostData(parameters))
        )
    }
}

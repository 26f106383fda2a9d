package app.model2

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Email is required, and the phone number defaults to null when omitted. As the updateEmail
 * mutation's ContactInformation input, a null phone number is left out of the request.
 */
data class ContactInformation( val email: String, val phoneNumber: String? = null) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("email", email)
        if (phoneNumber != null) writer.writeString("phoneNumber", phoneNumber)
    }
}

// Stand-in for Firebase In-App Messaging's message types (its servers can't be reached here, so no
// message is ever shown): the type that the code compares against.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    CARD
}

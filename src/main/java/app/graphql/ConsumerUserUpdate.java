/*
 * Holds the single boolean returned by the consumer-user update, and equality, hashing and
 * printing all depend on that value alone. The static FIELDS array describes how to read it from a
 * response.
 */
package app.graphql;

import java.util.Map;

import kotlin.Pair;

import app.graphql.response.OperationData;
import com.apollographql.apollo.api.ResponseField;
import app.util2.ResponseFieldFactory;
import kotlin.collections.MapsKt;

@SuppressWarnings("unchecked")
public final class ConsumerUserUpdate implements OperationData {
  public static final ResponseField[] FIELDS;
  public final boolean updateConsumerUser;

  public ConsumerUserUpdate(boolean updateConsumerUser)
  {
    this.updateConsumerUser = updateConsumerUser;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ConsumerUserUpdate == false) {
      return false;
    }
    return this.updateConsumerUser == ((ConsumerUserUpdate) obj).updateConsumerUser;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals: equal flags give equal Boolean hash codes.
    return Boolean.valueOf(updateConsumerUser).hashCode();
  }

  @Override
  public final String toString() {
    return "Data(updateConsumerUser=" + updateConsumerUser + ")";
  }

  static {
    ResponseField[] temp = new ResponseField[1];
    // The field's contactInformation argument refers to the operation variable contactInfo rather
    // than holding a literal value.
    Map<String, Object> param = MapsKt.mapOf(new Pair("kind", "Variable"), new Pair("variableName", "contactInfo"));
    temp[0] = ResponseFieldFactory.forBoolean("updateConsumerUser", "updateConsumerUser", MapsKt.mapOf(new Pair("contactInformation", param)), false);
    FIELDS = temp;
  }
}

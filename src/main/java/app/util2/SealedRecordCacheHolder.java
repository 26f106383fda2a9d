/*
 * Holds one mutable static cache slot for Kotlin's Java16SealedRecordLoader.
 */
package app.util2;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader;

public abstract class SealedRecordCacheHolder {
    public static Java16SealedRecordLoader.Cache cache;
}

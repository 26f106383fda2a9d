/*
 * StdlibClassFinder that looks up one fixed standard class id, StandardClassIds.u, in whatever
 * module it is given.
 */
package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder;

public final class StdlibClassFinderImpl implements StdlibClassFinder {
  /**
   * The class has no fields, so this single shared instance can serve every caller.
   */
  public static final StdlibClassFinderImpl INSTANCE = new StdlibClassFinderImpl();

  @Override
  public ClassDescriptor a(ModuleDescriptor moduleDescriptor) {
    // The result is whatever FindClassInModuleKt.a returns for that module and class id.
    return FindClassInModuleKt.a(moduleDescriptor, StandardClassIds.u);
  }
}

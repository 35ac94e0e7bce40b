package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Adds no behaviour; every argument goes straight to MutablePropertyReference0Impl.
 */
public class ReflectiveInvocation extends MutablePropertyReference0Impl {

  public ReflectiveInvocation(Object instance, Class klass, String methodName,
                              String methodDesc, int profileNumber) {
    super(instance, klass, methodName, methodDesc, profileNumber);
  }
}

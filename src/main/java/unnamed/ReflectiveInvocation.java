package unnamed;

/**
 * Adds no behaviour; every argument goes straight to ReflectiveInvocationBase.
 */
public class ReflectiveInvocation extends ReflectiveInvocationBase {

  public ReflectiveInvocation(Object instance, Class klass, String methodName,
                              String methodDesc, int profileNumber) {
    super(instance, klass, methodName, methodDesc, profileNumber);
  }
}

/*
 * Constructors that forward to CallableReference, supplying the no-receiver marker when no
 * receiver is given.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionReferenceAdapter extends CallableReference {
  public FunctionReferenceAdapter(int arity, KDeclarationContainer container, String name, String signature) {
    // The owner class comes from the container cast to ClassProvider. flags is 0 when the
    // container is a KClass and 1 otherwise.
    super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((ClassProvider) container).getTargetClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
  }

  public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }

  public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}

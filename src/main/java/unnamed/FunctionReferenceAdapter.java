package unnamed;

public class FunctionReferenceAdapter extends ik {
  public FunctionReferenceAdapter(int arity, ls container, String name, String signature) {
    super(arity, r1.NO_RECEIVER, ((ClassProvider) container).getTargetClass(), name, signature, !(container instanceof ks) ? 1 : 0);
  }

  public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, r1.NO_RECEIVER, owner, name, signature, flags);
  }

  public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}

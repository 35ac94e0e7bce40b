/*
 * Describes a reference to a named callable on an owner class, with an optional bound receiver,
 * and supplies the arity, owner, equality, hashing and string form the Kotlin runtime expects. The
 * full constructor splits the incoming flags into a top-level bit and the remaining flags. equals
 * and hashCode then compare every stored field, including the receiver.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public class CallableReference implements FunctionBase, Serializable {
  private final int arity;
    private final int flags;
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;

    /**
     * Without a bound receiver, kotlin.jvm.internal.CallableReference.NO_RECEIVER is stored, so equals compares it like any
     * other receiver.
     */
    public CallableReference(
            int arity,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        this(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallableReference)) {
            return false;
        }
        CallableReference callableReference = (CallableReference) obj;
        return this.isTopLevel == callableReference.isTopLevel && this.arity == callableReference.arity && this.flags == callableReference.flags && Intrinsics.areEqual(this.receiver, callableReference.receiver) && Intrinsics.areEqual(this.owner, callableReference.owner) && this.name.equals(callableReference.name) && this.signature.equals(callableReference.signature);
    }

 @Override
 public int getArity() {
        return this.arity;
    }
    /**
     * Returns null when there is no owner class; a top-level declaration resolves to a Kotlin
     * package container, anything else to a Kotlin class.
     */
    public KDeclarationContainer getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        return this.isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

  @Override 
    public int hashCode() {
        Object receiver = this.receiver;
        // Combines the fields with the usual multiplier 31; 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false.
        int hashCode = (receiver != null ? receiver.hashCode() : 0) * 31;
        Class owner = this.owner;
        return (((((hashCode + (owner != null ? owner.hashCode() : 0)) * 31 + this.name.hashCode()) * 31 + this.signature.hashCode()) * 31 + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override 
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }

    
    public CallableReference(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // the lowest bit marks a top-level declaration, the rest are flags
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // For flags 5 (binary 101), isTopLevel is true and the stored flags become 2; equals and
        // hashCode use this shifted value.
        this.flags = flags >> 1;
    }
}

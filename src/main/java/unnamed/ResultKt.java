/*
 * Helpers for a Kotlin Result held as a plain Object. failure wraps a throwable in Result.Failure,
 * and throwOnFailure rethrows that exception, letting any other value pass.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
	public static final Object failure(Throwable exception) {
		Intrinsics.checkNotNullParameter(exception, "exception");
		return new Result.Failure(exception);
	}

	public static final void throwOnFailure(Object obj) {
		if (obj instanceof Result.Failure) {
			throw sneakyThrow(((Result.Failure) obj).exception);
		}
	}

	// Rethrows any throwable without declaring it as a checked exception
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast is never checked and the original throwable propagates
		// unchanged.
		throw (T) thrown;
	}
}

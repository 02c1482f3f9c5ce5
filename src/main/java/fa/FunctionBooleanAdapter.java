package fa;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a no-argument function so it can be passed where AppBarConfiguration.OnNavigateUpListener is expected
public final class FunctionBooleanAdapter implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    private final kotlin.jvm.functions.Function0 function;

    public FunctionBooleanAdapter(kotlin.jvm.functions.Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean onNavigateUp() {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean result throws ClassCastException.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects implementing both OnNavigateUpListener and FunctionAdapter, and then decided by
        // Intrinsics.areEqual on the two getFunctionDelegate() results, not by identity.
        return (obj instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the same getFunctionDelegate() value as equals so that equal adapters hash alike; change both
        // together.
        return getFunctionDelegate().hashCode();
    }
}

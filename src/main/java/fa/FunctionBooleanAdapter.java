package fa;

import ub.m_2;
import ub.s_2;

// Wraps a no-argument function so it can be passed where m1.d_2.b_2 is expected
public final class FunctionBooleanAdapter implements m1.d_2.b_2, m_2 {

    private final tb.a_2 function;

    public FunctionBooleanAdapter(tb.a_2 function) {
        s_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final hb.g_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean b() {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean result throws ClassCastException.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects implementing both m1.d_2.b_2 and m_2, and then decided by s_2.a on
        // the two a() results, not by identity.
        return (obj instanceof m1.d_2.b_2) && (obj instanceof m_2) ? s_2.a(a(), ((m_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the same a() value as equals so that equal adapters hash alike; change both
        // together.
        return a().hashCode();
    }
}

/*
 * Stores two preference values for the rating flow: an isRated flag that defaults to false and a
 * curRateCount integer that defaults to 0. Each property delegate is built from a preference
 * helper with a default and bound to the matching entry of the properties array, and the getters
 * and setters go through those delegates.
 */
package app.review;

import hu.autsoft.krate.SimpleKrate;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RatePrefManager extends SimpleKrate {
    /**
     * Index 0 describes isRated and index 1 describes curRateCount; the delegates and accessors
     * must use the same indices.
     */
    static final KProperty<?>[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RatePrefManager.class, "isRated", "isRated()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RatePrefManager.class, "curRateCount", "getCurRateCount()I", 0))};
    private final ReadWriteProperty isRatedProperty = (ReadWriteProperty) hu.autsoft.krate.DefaultKt.withDefault(hu.autsoft.krate.BooleanPrefKt.booleanPref(this, "isRated"), false).provideDelegate(this, properties[0]);
    private final ReadWriteProperty curRateCountProperty = (ReadWriteProperty) hu.autsoft.krate.DefaultKt.withDefault(hu.autsoft.krate.IntPrefKt.intPref(this, "curRateCount"), 0).provideDelegate(this, properties[1]);

    public RatePrefManager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getCurRateCount() {
        return ((Number) curRateCountProperty.getValue(this, properties[1])).intValue();
    }

    public final void setCurRateCount(int count) {
        curRateCountProperty.setValue(this, properties[1], count);
    }

    public final void setRated(boolean rated) {
        isRatedProperty.setValue(this, properties[0], rated);
    }
}

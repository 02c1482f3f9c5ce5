// Stand-in for the User Messaging Platform's FormError: the error a consent step can report.
package com.google.android.ump;

/** The type the failure listeners take. The stand-in's consent steps never fail, so none is made. */
public final class FormError {
    private FormError() {}
}

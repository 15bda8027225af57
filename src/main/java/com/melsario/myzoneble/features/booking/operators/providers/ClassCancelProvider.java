/*
 * Process-wide holder for the class-cancel operator. getOperator returns the operator given to
 * setOperator, or, when none is set, builds a new BookingClassCancelOperator around the passed
 * service.
 */
package com.melsario.myzoneble.features.booking.operators.providers;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;

public class ClassCancelProvider {

    private static final ClassCancelProvider instacne = new ClassCancelProvider();

    public static ClassCancelProvider getInstacne() {
        return instacne;
    }

    IBookingClassCancelOperator operator;

    ClassCancelProvider() {
    }

    public IBookingClassCancelOperator getOperator(BookingRetrofitService service) {
        // The fallback operator is never stored, so every call without an override gets a fresh
        // instance. Once an operator is set, the service argument is ignored.
        return operator == null ? new BookingClassCancelOperator(service) : operator;
    }

    public void setOperator(IBookingClassCancelOperator operator) {
        this.operator = operator;
    }
}

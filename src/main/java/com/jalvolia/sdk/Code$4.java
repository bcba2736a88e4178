/*
 * Passes a stored boolean, the int value of state's V, and state itself to three Code accessors,
 * in that order.
 */
package com.jalvolia.sdk;

final class Code$4
extends Code.V {
    private boolean flag;
    private Code.Z state;

    Code$4(boolean enabled, Code.Z state) {
        super((byte)0);
        this.flag = false;
        this.state = state;
    }

    final void Code(Code code) {
        Code.access$3400(code, this.flag);
        Code.access$3300(code, this.state.V.intValue());
        Code.access$3200(code, this.state);
    }
}

/*
 * Holds one shared TimerFactory constant created with argument 2.
 */
package app.util2;

import app.parking.timer.TimerFactory;

public abstract class SharedCounterHolder {
    public static final TimerFactory COUNTER = new TimerFactory(2);
}

/*
 * Holds two shared PriorityLevel constants, built once at class load with levels 4 and 1.
 */
package app.util2;

import app.viewmodel.PriorityLevel;

public abstract class LogPriorities {
    public static final PriorityLevel infoLevel;
    public static final PriorityLevel warningLevel;

    static {
        warningLevel = new PriorityLevel(4);
        infoLevel = new PriorityLevel(1);
    }
}

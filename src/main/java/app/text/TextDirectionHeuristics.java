/*
 * Shared text-direction heuristic instances: LTR and RTL take a null algorithm with a fixed flag,
 * while FIRST_STRONG_LTR and FIRST_STRONG_RTL use DirectionAlgorithm.FIRST_STRONG and differ only
 * in their boolean flag.
 */
package app.text;

import textdirection.TextDirectionHeuristicImpl;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicImpl LTR = new TextDirectionHeuristicImpl((DirectionAlgorithm) null, false);
    public static final TextDirectionHeuristicImpl RTL = new TextDirectionHeuristicImpl((DirectionAlgorithm) null, true);
    public static final TextDirectionHeuristicImpl FIRST_STRONG_LTR;
    public static final TextDirectionHeuristicImpl FIRST_STRONG_RTL;

    static {
        // Both first-strong instances share the one FIRST_STRONG algorithm object.
        DirectionAlgorithm directionAlgorithm = DirectionAlgorithm.FIRST_STRONG;
        FIRST_STRONG_LTR = new TextDirectionHeuristicImpl(directionAlgorithm, false);
        FIRST_STRONG_RTL = new TextDirectionHeuristicImpl(directionAlgorithm, true);
    }
}

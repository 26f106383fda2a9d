/*
 * Holds only public static final int arrays, each a fixed list of attribute ids, and declares no
 * methods.
 */
package app.ui.attrs;

/**
 * Compiled style declarations attributes.
 */
public abstract class StyleableAttrs {

    /**
     * Twelve arrays (A, E, I, J, M, N, Q, R, U, W, X, Y) are empty; each initializer creates its
     * own separate empty array object.
     */
    public static final int[] EMPTY_ATTRS_A = {};
    /**
     * ATTRS_B, ATTRS_C and ATTRS_K each hold exactly one id, while ATTRS_H is the longest with
     * seven.
     */
    public static final int[] ATTRS_B = {16842931};
    public static final int[] ATTRS_C = {16843071};
    /**
     * In every non-empty array the ids run in ascending numeric order, so all values below
     * 2130968000 come before the larger ones.
     */
    public static final int[] ATTRS_D = {2130968642, 2130968649, 2130968784, 2130969005, 2130969444, 2130969548};
    public static final int[] EMPTY_ATTRS_E = {};
    public static final int[] ATTRS_F = {16843033, 2130969418, 2130969534, 2130969535};
    public static final int[] ATTRS_G = {16843074, 2130969530, 2130969531, 2130969532};
    public static final int[] ATTRS_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_ATTRS_I = {};
    public static final int[] EMPTY_ATTRS_J = {};
    public static final int[] ATTRS_K = {2130968620};
    public static final int[] ATTRS_L = {16843015, 2130968711, 2130968718, 2130968719};
    public static final int[] EMPTY_ATTRS_M = {};
    public static final int[] EMPTY_ATTRS_N = {};
    public static final int[] ATTRS_O = {16843436, 16843437};
    public static final int[] ATTRS_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_ATTRS_Q = {};
    public static final int[] EMPTY_ATTRS_R = {};
    /**
     * Arrays may share ids: 16843126 appears in both ATTRS_S and ATTRS_V, and 16842960 in both
     * ATTRS_P and ATTRS_UPPER_B.
     */
    public static final int[] ATTRS_S = {16843126, 16843465, 2130969299};
    public static final int[] ATTRS_T = {2130969301, 2130969307};
    public static final int[] EMPTY_ATTRS_U = {};
    public static final int[] ATTRS_V = {16842930, 16843126, 16843131, 16843362, 2130969337};
    public static final int[] EMPTY_ATTRS_W = {};
    public static final int[] EMPTY_ATTRS_X = {};
    public static final int[] EMPTY_ATTRS_Y = {};
    public static final int[] ATTRS_Z = {16842752, 16842970, 2130969303, 2130969306, 2130969516};
    public static final int[] ATTRS_UPPER_A = {16842964, 2130968651, 2130968652};
    public static final int[] ATTRS_UPPER_B = {16842960, 16842994, 16842995};
}

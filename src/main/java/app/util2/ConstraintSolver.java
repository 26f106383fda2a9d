/*
 * Places widgets along each axis by pushing positions outward from a widget's anchors.
 * solveHorizontal and solveVertical read the positions of the widget's two anchors through g and
 * c(). When an anchor's c flag is set, they walk its set a of attached anchors and place each
 * owning widget with y() or z(). A widget attached on one side sits a margin d() from the source;
 * a widget attached on both sides goes through the center and chain helpers. Every placement
 * recurses into the matching solve method, so one call spreads along the dependency graph.
 */
package app.util2;

import java.util.HashSet;
import n0.c_2;
import n0.d_2;
import n0.e_2;
import n0.f_2;
import n0.g_2;
import o0.b_2;
import o0.m_2;

public abstract class ConstraintSolver {
    public static final b_2 tempCache = new b_2();

    /**
     * Decides from i0 whether an axis is settled, reading index 0 for horizontal and index 1 for
     * vertical as the solve methods do. Value 1 or 2 settles the axis. Value 3 settles it only
     * when l (m for vertical) is 0, P is 0 and o(axis) holds. Otherwise u() or v() can still
     * settle it. For example, i0 = {1, 3} with m = 1, P = 0 and v() false makes horizontal true
     * and vertical false, so the result is false.
     */
    public static boolean isDimensionResolved(e_2 widget) {
        int[] behaviours = widget.i0;
        int width = behaviours[0];
        int width2 = behaviours[1];
        e_2 parent = widget.M;
        e_2 container;
        // A non-null parent M must be an f_2, or the cast throws ClassCastException.
        if (parent != null) {
            container = (f_2) parent;
        } else {
            container = null;
        }
        if (container != null) {
            int width3 = container.i0[0];
        }
        if (container != null) {
            int width4 = container.i0[1];
        }
        boolean resolvedHorizontally = width == 1 || width == 2 || (width == 3 && widget.l == 0 && widget.P == 0.0f && widget.o(0)) || widget.u();
        boolean resolvedVertically = width2 == 1 || width2 == 2 || (width2 == 3 && widget.m == 0 && widget.P == 0.0f && widget.o(1)) || widget.v();
        // A positive P needs only one settled axis, so the example above with P = 1.5 returns
        // true; a P of 0 or less needs both axes.
        if (widget.P > 0.0f && (resolvedHorizontally || resolvedVertically)) {
            return true;
        }
        if (!resolvedHorizontally || !resolvedVertically) {
            return false;
        }
        return true;
    }

    /**
     * Places every widget attached to this widget's left and right anchors, then recurses into
     * each one it placed; optimize is only passed along to the recursive calls and helpers.
     */
    public static void solveHorizontal(e_2 widget, m_2 system, boolean optimize) {
        // An f_2 widget is never handed to f_2.L here; any other widget where t() holds and
        // isDimensionResolved passes is processed by f_2.L before its anchors are read.
        if (!(widget instanceof f_2) && widget.t() && isDimensionResolved(widget)) {
            f_2.L(widget, system, new b_2());
        }
        d_2 left = widget.g(c_2.LEFT);
        d_2 right = widget.g(c_2.RIGHT);
        // Both source positions are read once, so every dependent in both loops is placed against
        // the values held on entry.
        int left_position = left.c();
        int right_position = right.c();
        HashSet<d_2> dependents = left.a;
        if (dependents != null && left.c) {
            // Each t is an anchor whose owner widget is t.d; comparing t with that widget's B and
            // D tells which of its sides attaches here.
            for (d_2 t : dependents) {
                e_2 widget2 = t.d;
                boolean ret = isDimensionResolved(widget2);
                if (widget2.t() && ret) {
                    f_2.L(widget2, system, new b_2());
                }
                int behaviour = widget2.i0[0];
                d_2 widget_left = widget2.B;
                d_2 widget_right = widget2.D;
                // A dependent with i0[0] of 3 that isDimensionResolved rejects is never placed
                // directly. It goes to solveRightChain only when p and o are non-negative, Z is 8
                // or both l and P are 0, r() is false, and its other side targets an anchor with c
                // set. In every case the loop then moves on.
                if (behaviour == 3 && !ret) {
                    if (behaviour == 3 && widget2.p >= 0 && widget2.o >= 0 && (widget2.Z == 8 || widget2.l == 0 && widget2.P == 0.0f) && !widget2.r()) {
                        boolean connectsToResolved = false;
                        if (t == widget_left && widget_right.f != null && widget_right.f.c) {
                            connectsToResolved = true;
                        } else if (t == widget_right && widget_left.f != null && widget_left.f.c) {
                            connectsToResolved = true;
                        }
                        if (connectsToResolved && !widget2.r()) {
                            solveRightChain(widget, system, widget2, optimize);
                        }
                    }
                    continue;
                }
                // Widgets where t() holds were handed to f_2.L above and are not positioned here.
                if (widget2.t()) {
                    continue;
                }
                // Only the dependent's left side is attached, so its left edge goes a margin to
                // the right of left_position and its width l() is kept; left_position 100, margin
                // 8 and width 50 give y(108, 158).
                if (t == widget_left && widget_right.f == null) {
                    int x1 = widget_left.d() + left_position;
                    widget2.y(x1, widget2.l() + x1);
                    solveHorizontal(widget2, system, optimize);
                    continue;
                }
                // Only its right side is attached, so the right edge sits a margin left of
                // left_position; 100 - 8 = 92 with width 50 gives y(42, 92).
                if (t == widget_right && widget_left.f == null) {
                    int x12 = left_position - widget_right.d();
                    widget2.y(x12 - widget2.l(), x12);
                    solveHorizontal(widget2, system, optimize);
                    continue;
                }
                // Both sides are attached, so centering starts only from the left side, only once
                // the right side's target has c set and r() is false; otherwise the widget stays
                // unplaced in this pass.
                if (t == widget_left) {
                    d_2 target = widget_right.f;
                    if (target != null && target.c && !widget2.r()) {
                        centerHorizontally(widget2, system, optimize);
                    }
                }
            }
        }
        // A g_2 widget propagates from its left anchor only.
        if (widget instanceof g_2) {
            return;
        }
        // The right anchor's dependents follow the same rules measured from right_position, except
        // that the other-side check runs before the behaviour test and centering can start from
        // either side.
        HashSet<d_2> dependents2 = right.a;
        if (dependents2 != null && right.c) {
            for (d_2 t2 : dependents2) {
                e_2 widget3 = t2.d;
                boolean ret3 = isDimensionResolved(widget3);
                if (widget3.t() && ret3) {
                    f_2.L(widget3, system, new b_2());
                }
                d_2 widget_left3 = widget3.B;
                d_2 widget_right3 = widget3.D;
                boolean connectsToResolved2 = false;
                if (t2 == widget_left3 && widget_right3.f != null && widget_right3.f.c) {
                    connectsToResolved2 = true;
                } else if (t2 == widget_right3 && widget_left3.f != null && widget_left3.f.c) {
                    connectsToResolved2 = true;
                }
                int behaviour2 = widget3.i0[0];
                if (behaviour2 == 3 && !ret3) {
                    if (behaviour2 == 3 && widget3.p >= 0 && widget3.o >= 0 && (widget3.Z == 8 || widget3.l == 0 && widget3.P == 0.0f) && !widget3.r()
                            && connectsToResolved2 && !widget3.r()) {
                        solveRightChain(widget, system, widget3, optimize);
                    }
                    continue;
                }
                if (widget3.t()) {
                    continue;
                }
                if (t2 == widget_left3 && widget_right3.f == null) {
                    // For a left side attached to this right anchor, right_position 300 and margin
                    // 10 put the left edge at 310.
                    int x13 = widget_left3.d() + right_position;
                    widget3.y(x13, widget3.l() + x13);
                    solveHorizontal(widget3, system, optimize);
                    continue;
                }
                if (t2 == widget_right3 && widget_left3.f == null) {
                    int x14 = right_position - widget_right3.d();
                    widget3.y(x14 - widget3.l(), x14);
                    solveHorizontal(widget3, system, optimize);
                    continue;
                }
                if (connectsToResolved2 && !widget3.r()) {
                    centerHorizontally(widget3, system, optimize);
                }
            }
        }
    }

    /**
     * Needs non-null targets f on both B and D, since their positions are read. It splits the free
     * space by bias W, then propagates from the widget through solveHorizontal.
     */
    public static void centerHorizontally(e_2 widget, m_2 system, boolean optimize) {
        float horizontalBias = widget.W;
        d_2 left = widget.B;
        int left_target_position = left.f.c();
        d_2 right = widget.D;
        int right_target_position = right.f.c();
        int left_target_position2 = left_target_position + left.d();
        int right_target_position2 = right_target_position - right.d();
        // When both targets share a position, the margins are dropped and the bias is forced to
        // 0.5, so the widget is centered on that point.
        if (left_target_position == right_target_position) {
            horizontalBias = 0.5f;
            left_target_position2 = left_target_position;
            right_target_position2 = right_target_position;
        }
        int width = widget.l();
        int extra = (right_target_position2 - left_target_position2) - width;
        // For targets in reversed order, the gap is measured the other way so extra still counts
        // the free space.
        if (left_target_position2 > right_target_position2) {
            extra = (left_target_position2 - right_target_position2) - width;
        }
        // Rounds bias times free space to the nearest int. Targets 10 and 110 after margins, width
        // 40 and W 0.3 give extra 60; 0.3 * 60 + 0.5 = 18.5 truncates to 18, for position 28 and
        // right edge 68.
        int position = ((int) ((horizontalBias * extra) + 0.5f)) + left_target_position2;
        int x2 = position + width;
        // For reversed targets the far edge is computed leftward from position.
        if (left_target_position2 > right_target_position2) {
            x2 = position - width;
        }
        widget.y(position, x2);
        solveHorizontal(widget, system, optimize);
    }

    /**
     * Sizes and places a dependent between its two targets, then propagates from it; nothing
     * happens when the space between the targets after margins is negative.
     */
    public static void solveRightChain(e_2 container, m_2 system, e_2 widget, boolean optimize) {
        float horizontalBias = widget.W;
        d_2 left = widget.B;
        int left_target_position = left.f.c();
        int left_target_position2 = left_target_position + left.d();
        d_2 right = widget.D;
        int right_target_position = right.f.c() - right.d();
        if (right_target_position >= left_target_position2) {
            int baseWidth = widget.l();
            // When Z is 8, the current width l() is kept and no clamp applies.
            if (widget.Z != 8) {
                int matchConstraintDefault = widget.l;
                // With l of 2 the width comes from the parent width, taking container itself if it
                // is an f_2 and container.M otherwise; W 0.5 and parent width 400 give 100.
                if (matchConstraintDefault == 2) {
                    int parentWidth = container instanceof f_2 ? container.l() : container.M.l();
                    baseWidth = (int) (widget.W * 0.5f * parentWidth);
                } else if (matchConstraintDefault == 0) {
                    baseWidth = right_target_position - left_target_position2;
                }
                // o is a lower bound; p is an upper bound applied only when positive.
                baseWidth = Math.max(widget.o, baseWidth);
                int maxWidth = widget.p;
                if (maxWidth > 0) {
                    baseWidth = Math.min(maxWidth, baseWidth);
                }
            }
            int extra3 = right_target_position - left_target_position2;
            // With left edge 20, right limit 220, width 100 and W 0.5, 0.5 * 100 + 0.5 = 50.5
            // truncates to 50, giving position 70 and x2 170.
            int position = ((int) ((horizontalBias * (extra3 - baseWidth)) + 0.5f)) + left_target_position2;
            int x2 = position + baseWidth;
            widget.y(position, x2);
            solveHorizontal(widget, system, optimize);
        }
    }

    /**
     * Vertical counterpart of solveHorizontal with anchors C and E, i0[1], limits s and r, m, size
     * i(), and z() and s() in place of y() and r(). It takes no optimize flag and afterwards also
     * places widgets attached to the baseline anchor.
     */
    public static void solveVertical(e_2 widget, m_2 system) {
        if (!(widget instanceof f_2) && widget.t() && isDimensionResolved(widget)) {
            f_2.L(widget, system, new b_2());
        }
        d_2 topAnchor = widget.g(c_2.TOP);
        d_2 bottomAnchor = widget.g(c_2.BOTTOM);
        int top_position = topAnchor.c();
        int bottom_position = bottomAnchor.c();
        HashSet<d_2> dependents = topAnchor.a;
        if (dependents != null && topAnchor.c) {
            for (d_2 t : dependents) {
                e_2 widget2 = t.d;
                boolean ret = isDimensionResolved(widget2);
                if (widget2.t() && ret) {
                    f_2.L(widget2, system, new b_2());
                }
                int behaviour = widget2.i0[1];
                d_2 widget_top = widget2.C;
                d_2 widget_bottom = widget2.E;
                // Same chain rule as the horizontal pass, handing off to solveBottomChain.
                if (behaviour == 3 && !ret) {
                    if (behaviour == 3 && widget2.s >= 0 && widget2.r >= 0 && (widget2.Z == 8 || widget2.m == 0 && widget2.P == 0.0f) && !widget2.s()) {
                        boolean connectsToResolved = false;
                        if (t == widget_top && widget_bottom.f != null && widget_bottom.f.c) {
                            connectsToResolved = true;
                        } else if (t == widget_bottom && widget_top.f != null && widget_top.f.c) {
                            connectsToResolved = true;
                        }
                        if (connectsToResolved && !widget2.s()) {
                            solveBottomChain(widget, system, widget2);
                        }
                    }
                    continue;
                }
                if (widget2.t()) {
                    continue;
                }
                // For example, top_position 50, margin 4 and height 20 give z(54, 74).
                if (t == widget_top && widget_bottom.f == null) {
                    int y1 = widget_top.d() + top_position;
                    widget2.z(y1, widget2.i() + y1);
                    solveVertical(widget2, system);
                    continue;
                }
                if (t == widget_bottom && widget_top.f == null) {
                    int y12 = top_position - widget_bottom.d();
                    widget2.z(y12 - widget2.i(), y12);
                    solveVertical(widget2, system);
                    continue;
                }
                if (t == widget_top) {
                    d_2 target = widget_bottom.f;
                    if (target != null && target.c) {
                        centerVertically(widget2, system);
                    }
                }
            }
        }
        // A g_2 widget propagates from its top anchor only, skipping both the bottom and the
        // baseline passes.
        if (widget instanceof g_2) {
            return;
        }
        HashSet<d_2> dependents2 = bottomAnchor.a;
        if (dependents2 != null && bottomAnchor.c) {
            for (d_2 t2 : dependents2) {
                e_2 widget3 = t2.d;
                boolean ret3 = isDimensionResolved(widget3);
                if (widget3.t() && ret3) {
                    f_2.L(widget3, system, new b_2());
                }
                d_2 widget_top3 = widget3.C;
                d_2 widget_bottom3 = widget3.E;
                boolean connectsToResolved2 = false;
                if (t2 == widget_top3 && widget_bottom3.f != null && widget_bottom3.f.c) {
                    connectsToResolved2 = true;
                } else if (t2 == widget_bottom3 && widget_top3.f != null && widget_top3.f.c) {
                    connectsToResolved2 = true;
                }
                int behaviour2 = widget3.i0[1];
                if (behaviour2 == 3 && !ret3) {
                    if (behaviour2 == 3 && widget3.s >= 0 && widget3.r >= 0 && (widget3.Z == 8 || widget3.m == 0 && widget3.P == 0.0f) && !widget3.s()
                            && connectsToResolved2 && !widget3.s()) {
                        solveBottomChain(widget, system, widget3);
                    }
                    continue;
                }
                if (widget3.t()) {
                    continue;
                }
                if (t2 == widget_top3 && widget_bottom3.f == null) {
                    int y13 = widget_top3.d() + bottom_position;
                    widget3.z(y13, widget3.i() + y13);
                    solveVertical(widget3, system);
                    continue;
                }
                if (t2 == widget_bottom3 && widget_top3.f == null) {
                    int y14 = bottom_position - widget_bottom3.d();
                    widget3.z(y14 - widget3.i(), y14);
                    solveVertical(widget3, system);
                    continue;
                }
                if (connectsToResolved2 && !widget3.s()) {
                    centerVertically(widget3, system);
                }
            }
        }
        d_2 baseline = widget.g(c_2.BASELINE);
        // Baseline dependents are walked only when the baseline anchor's set exists and its c flag
        // is set.
        if (baseline.a != null && baseline.c) {
            int baseline_position = baseline.c();
            for (d_2 t3 : (HashSet<d_2>) baseline.a) {
                e_2 dependent3 = t3.d;
                boolean ret4 = isDimensionResolved(dependent3);
                if (dependent3.t() && ret4) {
                    f_2.L(dependent3, system, new b_2());
                }
                // Skipped when i0[1] is 3 and isDimensionResolved rejects the dependent, or when
                // t() holds.
                if (dependent3.i0[1] == 3 && !ret4 || dependent3.t()) {
                    continue;
                }
                d_2 dependent_baseline = dependent3.F;
                // Only anchors that are the dependent's own F are handled. When its y flag is set,
                // top = baseline_position - T and bottom = top + O (200 - 12 = 188 and 188 + 40 =
                // 228). These values go to S and to anchors C, E and F, and i is set true. The
                // dependent is propagated whether or not y is set.
                if (t3 == dependent_baseline) {
                    if (dependent3.y) {
                        int top = baseline_position - dependent3.T;
                        int bottom = dependent3.O + top;
                        dependent3.S = top;
                        dependent3.C.i(top);
                        dependent3.E.i(bottom);
                        dependent_baseline.i(baseline_position);
                        dependent3.i = true;
                    }
                    solveVertical(dependent3, system);
                }
            }
        }
    }

    /**
     * Vertical counterpart of centerHorizontally using bias X; unlike it, reversed targets also
     * mirror the start position.
     */
    public static void centerVertically(e_2 widget, m_2 system) {
        float verticalBias = widget.X;
        d_2 top = widget.C;
        int top_target_position = top.f.c();
        d_2 bottom = widget.E;
        int bottom_target_position = bottom.f.c();
        int top_target_position2 = top_target_position + top.d();
        int bottom_target_position2 = bottom_target_position - bottom.d();
        if (top_target_position == bottom_target_position) {
            verticalBias = 0.5f;
            top_target_position2 = top_target_position;
            bottom_target_position2 = bottom_target_position;
        }
        int height = widget.i();
        int extra = (bottom_target_position2 - top_target_position2) - height;
        if (top_target_position2 > bottom_target_position2) {
            extra = (top_target_position2 - bottom_target_position2) - height;
        }
        int bias = (int) ((verticalBias * extra) + 0.5f);
        int position = top_target_position2 + bias;
        int y2 = position + height;
        // In the reversed case, top 200, bottom 100, height 30 and X 0.5 give extra 70, bias 35,
        // position 165 and y2 135.
        if (top_target_position2 > bottom_target_position2) {
            position = top_target_position2 - bias;
            y2 = position - height;
        }
        widget.z(position, y2);
        solveVertical(widget, system);
    }

    /**
     * Vertical counterpart of solveRightChain; for m of 2 the height is X * 0.5 times the parent
     * height, then clamped by r and s.
     */
    public static void solveBottomChain(e_2 container, m_2 system, e_2 widget) {
        float verticalBias = widget.X;
        d_2 top = widget.C;
        int top_target_position = top.f.c();
        int top_target_position2 = top_target_position + top.d();
        d_2 bottom = widget.E;
        int bottom_target_position = bottom.f.c() - bottom.d();
        if (bottom_target_position >= top_target_position2) {
            int baseHeight = widget.i();
            if (widget.Z != 8) {
                int baseHeight2 = widget.m;
                if (baseHeight2 == 2) {
                    int parentHeight = container instanceof f_2 ? container.i() : container.M.i();
                    baseHeight = (int) (verticalBias * 0.5f * parentHeight);
                } else if (baseHeight2 == 0) {
                    baseHeight = bottom_target_position - top_target_position2;
                }
                baseHeight = Math.max(widget.r, baseHeight);
                int maxHeight = widget.s;
                if (maxHeight > 0) {
                    baseHeight = Math.min(maxHeight, baseHeight);
                }
            }
            int extra2 = bottom_target_position - top_target_position2;
            int position = ((int) ((verticalBias * (extra2 - baseHeight)) + 0.5f)) + top_target_position2;
            int y2 = position + baseHeight;
            widget.z(position, y2);
            solveVertical(widget, system);
        }
    }
}

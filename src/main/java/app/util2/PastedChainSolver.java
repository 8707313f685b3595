/*
 * Fills chain fields and adds rows to system for the chains of container in one orientation. For
 * each chain not yet marked by chain.q, a first walk follows slot links from chain.a. It counts
 * widgets, records the first and last kept widgets and collects matched widgets with their
 * weights, and then chain.q is set. A second walk runs only for chains whose head is in widgets,
 * or for all chains when widgets is null. It adds begin rows for each widget, then end rows,
 * weight rows among the matched widgets, and one of three placements picked by the head's style
 * value.
 */
package app.util2;

import android.graphics.drawable.GradientDrawable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.savedstate.SavedStateRegistryOwner;
import app.appinfo.AppInfoProvider;
import app.base.BaseApplication;
import app.device.SystemServices;
import app.tabs.TabViewCreator;
import app.util.CommonUtils;
import app.util3.StatisticsEntity;
import app.util3.StatisticsRecorder;
import statusbar.StatusBarCache;
import statusbar.StatusBarHelper;
import com.cyverio.dfen.R;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import g0.d0_2;
import g0.e0_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * ConstraintLayout's chain solver (Chain.applyChainConstraints), pasted and uncalled; moved unchanged out of AppUtilsKt, kept out of the build.
 */
final class PastedChainSolver {

    // Adds the solver rows for every chain of the container in the given orientation.
    public static void applyChainConstraints(
            p.f_2 container,
            n.d_2 system,
            ArrayList widgets,
            int orientation) {
        int offset;
        int chainCount;
        p.b_2[] chains;
        // Orientation 0 reads A0 and D0 and uses slots 0 and 1. Any other value reads B0 and C0
        // and uses slots 2 and 3, so offset and offset + 1 name the begin and end slot throughout
        // the second walk.
        if (orientation == 0) {
            chainCount = container.A0;
            chains = container.D0;
            offset = 0;
        } else {
            chainCount = container.B0;
            chains = container.C0;
            offset = 2;
        }
        // Only the first chainCount entries of the array are visited, in order.
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            p.b_2 chain = chains[chainIndex];
            boolean defined = chain.q;
            // Stays null unless the last walked widget differs from the last visible one and its
            // end slot has a target. It is declared anew for every chain.
            n.h_2 lastEndVariable = null;
            // q is set to true after this block, so a chain already walked keeps its counts and
            // links, and only its rows are added again.
            if (!defined) {
                // There are two slots per direction: chain.l of 0 gives slots 0 and 1, and chain.l
                // of 1 gives slots 2 and 3, the same pairing as offset.
                int anchorIndex = chain.l * 2;
                p.e_2 widget = chain.a;
                p.e_2 previous = widget;
                boolean done = false;
                while (!done) {
                    // chain.i counts every walked widget, including those whose i0 is 8. The
                    // spread branches compare it with chain.j to decide allMatched.
                    chain.i++;
                    p.e_2[] nextWidgets = widget.o0;
                    int chainOrientation = chain.l;
                    // Both link arrays at this direction are cleared before relinking, so the
                    // widget that ends the walk keeps no link from an earlier pass.
                    nextWidgets[chainOrientation] = null;
                    widget.n0[chainOrientation] = null;
                    // Widgets whose i0 is 8 are still walked and linked. They never become chain.b
                    // or chain.d and are not counted in chain.j.
                    if (widget.i0 != 8) {
                        if (widget.j(chainOrientation) != 3) {
                            int dimensionOrientation = chain.l;
                        }
                        com.cyverio.dfen.R[anchorIndex].d();
                        p.c_2[] anchors = com.cyverio.dfen.R;
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].d();
                        com.cyverio.dfen.R[anchorIndex].d();
                        com.cyverio.dfen.R[endIndex].d();
                        // Only the first qualifying widget sets chain.b, while chain.d is
                        // overwritten each time. After the walk they hold the first and the last
                        // such widget.
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        int[] behaviours = widget.U;
                        int currentOrientation = chain.l;
                        if (behaviours[currentOrientation] == 3) {
                            int[] matchTypes = widget.t;
                            // Match types 0, 3 and 2 count toward chain.j. Only positive weights
                            // add to chain.k, so weights 2, 0 and -1 sum to 2.
                            if (matchTypes[currentOrientation] == 0 || matchTypes[currentOrientation] == 3
                                    || matchTypes[currentOrientation] == 2) {
                                chain.j++;
                                float[] weights = widget.m0;
                                float weight = weights[currentOrientation];
                                if (weight > 0.0f) {
                                    chain.k += weights[currentOrientation];
                                }
                                // Only match types 0 and 3 join chain.h. Type 2 is counted but
                                // gets no weight row later.
                                if (widget.i0 != 8 && behaviours[currentOrientation] == 3
                                        && (matchTypes[currentOrientation] == 0
                                        || matchTypes[currentOrientation] == 3)) {
                                    // A negative weight sets chain.n and any other weight sets
                                    // chain.o. When both are set, chain.p becomes true after the
                                    // walk.
                                    if (weight < 0.0f) {
                                        chain.n = true;
                                    } else {
                                        chain.o = true;
                                    }
                                    if (chain.h == null) {
                                        chain.h = new ArrayList<>();
                                    }
                                    chain.h.add(widget);
                                }
                                if (chain.f == null) {
                                    chain.f = widget;
                                }
                                // chain.f stays on the first matched widget while chain.g moves to
                                // the newest one. The previous newest gets an n0 link to this
                                // widget.
                                p.e_2 lastMatched = chain.g;
                                if (lastMatched != null) {
                                    lastMatched.n0[chain.l] = widget;
                                }
                                chain.g = widget;
                            }
                        }
                    }
                    // Skipped on the first step, when previous and widget are the same widget.
                    if (previous != widget) {
                        previous.o0[chain.l] = widget;
                    }
                    // The next widget is the one reached from slot anchorIndex + 1. It is kept
                    // only when slot anchorIndex points back at the current widget; anything else
                    // ends the walk.
                    p.c_2 target = com.cyverio.dfen.R[anchorIndex + 1].f;
                    p.e_2 next;
                    if (target != null) {
                        next = target.d;
                        p.c_2[] nextAnchors = com.cyverio.dfen.R;
                        if (nextAnchors[anchorIndex].f == null || nextAnchors[anchorIndex].f.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // With no next, widget stays on the current one and the loop ends, so after
                    // the loop widget is the last walked one and becomes chain.c.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                p.e_2 first = chain.b;
                if (first != null) {
                    com.cyverio.dfen.R[anchorIndex].d();
                }
                p.e_2 last = chain.d;
                if (last != null) {
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    anchorIndex++;
                    lastAnchors[anchorIndex].d();
                }
                chain.c = widget;
                // chain.e is the last walked widget only when chain.l is 0 and chain.m is set;
                // otherwise it is chain.a.
                if (chain.l == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = chain.a;
                }
                chain.p = chain.o && chain.n;
            }
            // Set whether or not the walk ran, and even for chains whose rows are skipped below.
            chain.q = true;
            if (widgets == null || widgets.contains(chain.a)) {
                p.e_2 head = chain.a;
                p.e_2 lastWidget = chain.c;
                p.e_2 firstVisible = chain.b;
                p.e_2 lastVisible = chain.d;
                p.e_2 chainHead = chain.e;
                float totalWeights = chain.k;
                // wrapContent holds when the container's U value in this orientation is 2. It adds
                // the extra f rows in the walk and the container end row after it.
                boolean wrapContent = container.U[orientation] == 2;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                // The style comes from chainHead's k0 or l0. A value outside 0, 1 and 2 clears all
                // three flags, so then only the single-visible-widget case can place the chain.
                if (orientation == 0) {
                    int style = chainHead.k0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                } else {
                    int style = chainHead.l0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                }
                p.e_2 walker = head;
                boolean walkDone = false;
                while (!walkDone) {
                    p.c_2 begin = com.cyverio.dfen.R[offset];
                    // Strength starts at 1 for packed chains and 4 otherwise. A packed widget past
                    // both the head and the first visible one gets 8, and a matchConstraint widget
                    // outside packed gets 5 once it has a target.
                    int strength = packed ? 1 : 4;
                    int margin = begin.d();
                    boolean matchConstraint = walker.U[orientation] == 3 && walker.t[orientation] == 0;
                    p.c_2 beginTarget = begin.f;
                    // Past the head, the target's margin is added: an own margin of 8 with a
                    // target margin of 4 gives 12.
                    if (beginTarget != null && walker != head) {
                        margin = beginTarget.d() + margin;
                    }
                    if (packed && walker != head && walker != firstVisible) {
                        strength = 8;
                    }
                    p.c_2 target = begin.f;
                    if (target != null) {
                        // Every widget whose slot has a target gets an f row, with strength 6 for
                        // the first visible widget and 8 for the rest, followed by a d row.
                        if (walker == firstVisible) {
                            system.f(begin.i, target.i, margin, 6);
                        } else {
                            system.f(begin.i, target.i, margin, 8);
                        }
                        if (matchConstraint && !packed) {
                            strength = 5;
                        }
                        // The first visible widget of a packed chain uses 5 instead when its T
                        // value in this orientation is true.
                        int finalStrength = walker == firstVisible && packed && walker.T[orientation] ? 5 : strength;
                        system.d(begin.i, begin.f.i, margin, finalStrength);
                    }
                    // Under wrapContent, a widget whose i0 is not 8 and whose U is 3 gets an
                    // end-to-begin f row of strength 5. Every widget also gets a strength-8 f row.
                    if (wrapContent) {
                        if (walker.i0 != 8 && walker.U[orientation] == 3) {
                            p.c_2[] anchors = com.cyverio.dfen.R;
                            system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        system.f(com.cyverio.dfen.R[offset].i, com.cyverio.dfen.R[offset].i, 0, 8);
                    }
                    // Same link test as in the first walk, now on slots offset and offset + 1.
                    p.c_2 endTarget = com.cyverio.dfen.R[offset + 1].f;
                    p.e_2 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        p.c_2[] nextAnchors = com.cyverio.dfen.R;
                        if (nextAnchors[offset].f == null || nextAnchors[offset].f.d != walker) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        walker = next;
                    } else {
                        walkDone = true;
                    }
                }
                if (lastVisible != null) {
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    // End rows are added only when the end slot has a target. The margin is
                    // negated, so a margin of 8 becomes -8.
                    if (lastAnchors[endIndex].f != null) {
                        p.c_2 end = com.cyverio.dfen.R[endIndex];
                        p.c_2 endTarget;
                        // The assignment to endTarget runs only when the checks before it pass,
                        // which is why the packed branch reads end.f again. Either branch adds its
                        // d row only when the target's d is container.
                        if (lastVisible.U[orientation] == 3 && lastVisible.t[orientation] == 0 && !packed
                                && (endTarget = end.f).d == container) {
                            system.d(end.i, endTarget.i, -end.d(), 5);
                        } else if (packed) {
                            p.c_2 target = end.f;
                            if (target.d == container) {
                                system.d(end.i, target.i, -end.d(), 4);
                            }
                        }
                        // This g row of strength 6 is added whichever branch ran.
                        system.g(end.i, com.cyverio.dfen.R[endIndex].f.i, -end.d(), 6);
                    }
                }
                if (wrapContent) {
                    p.c_2[] containerAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    n.h_2 containerEnd = containerAnchors[endIndex].i;
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    // Under wrapContent, the container's end slot gets a strength-8 f row against
                    // the end slot, using the end slot's margin.
                    system.f(containerEnd, lastAnchors[endIndex].i, lastAnchors[endIndex].d(), 8);
                }
                ArrayList<p.e_2> matchedWidgets = chain.h;
                if (matchedWidgets != null) {
                    int size = matchedWidgets.size();
                    // Weight rows need at least two matched widgets; a single matched widget gets
                    // none.
                    if (size > 1) {
                        // With negative weights but no mix (chain.n without chain.p), totalWeights
                        // becomes the matched count chain.j: three widgets of weight -1 give 3.
                        if (chain.n && !chain.p) {
                            totalWeights = chain.j;
                        }
                        p.e_2 previousMatched = null;
                        float previousWeight = 0.0f;
                        for (int index = 0; index < size; index++) {
                            p.e_2 matched = matchedWidgets.get(index);
                            float weight = matched.m0[orientation];
                            // In a mixed chain, a widget with a negative weight gets a strength-4
                            // d row and is skipped. Otherwise it counts as weight 1.
                            if (weight < 0.0f) {
                                if (chain.p) {
                                    p.c_2[] anchors = com.cyverio.dfen.R;
                                    system.d(anchors[offset + 1].i, anchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0f;
                            }
                            // A zero weight gets a strength-8 d row and never becomes
                            // previousMatched, so ratio rows link only non-zero weights.
                            if (weight == 0.0f) {
                                p.c_2[] anchors = com.cyverio.dfen.R;
                                system.d(anchors[offset + 1].i, anchors[offset].i, 0, 8);
                            } else {
                                if (previousMatched != null) {
                                    p.c_2[] previousAnchors = com.cyverio.dfen.R;
                                    n.h_2 previousBegin = previousAnchors[offset].i;
                                    int endIndex = offset + 1;
                                    n.h_2 previousEnd = previousAnchors[endIndex].i;
                                    p.c_2[] matchedAnchors = com.cyverio.dfen.R;
                                    n.h_2 matchedBegin = matchedAnchors[offset].i;
                                    n.h_2 matchedEnd = matchedAnchors[endIndex].i;
                                    // Each row ties a matched widget to the previous one. row.b is
                                    // set to 0, coefficients go in through row.d.c, and system.c
                                    // adds the row.
                                    n.b_2 row = system.m();
                                    row.b = 0.0f;
                                    if (totalWeights != 0.0f && previousWeight != weight) {
                                        if (previousWeight == 0.0f) {
                                            row.d.c(previousBegin, 1.0f);
                                            row.d.c(previousEnd, -1.0f);
                                        } else if (weight == 0.0f) {
                                            row.d.c(matchedBegin, 1.0f);
                                            row.d.c(matchedEnd, -1.0f);
                                        } else {
                                            // The ratio reduces to previousWeight / weight:
                                            // weights 2 and 1 with a total of 3 give 2. The
                                            // previous widget gets coefficients 1 and -1, and the
                                            // current one gets 2 and -2.
                                            float ratio = previousWeight / totalWeights / (weight / totalWeights);
                                            row.d.c(previousBegin, 1.0f);
                                            row.d.c(previousEnd, -1.0f);
                                            row.d.c(matchedEnd, ratio);
                                            row.d.c(matchedBegin, -ratio);
                                        }
                                    } else {
                                        // Equal weights, or a zero total, give coefficients 1 and
                                        // -1 on both widgets.
                                        row.d.c(previousBegin, 1.0f);
                                        row.d.c(previousEnd, -1.0f);
                                        row.d.c(matchedEnd, 1.0f);
                                        row.d.c(matchedBegin, -1.0f);
                                    }
                                    system.c(row);
                                }
                                previousWeight = weight;
                                previousMatched = matched;
                            }
                        }
                    }
                }
                // A packed chain, or one whose first and last visible widgets are the same, gets
                // one strength-7 b row spanning both ends with the head's bias. It is added only
                // when both ends have targets.
                if (firstVisible != null && (firstVisible == lastVisible || packed)) {
                    p.c_2 begin = com.cyverio.dfen.R[offset];
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    p.c_2 end = lastAnchors[endIndex];
                    p.c_2 beginTarget = begin.f;
                    n.h_2 beginVariable;
                    if (beginTarget != null) {
                        beginVariable = beginTarget.i;
                    } else {
                        beginVariable = null;
                    }
                    p.c_2 endTarget = end.f;
                    n.h_2 endVariable;
                    if (endTarget != null) {
                        endVariable = endTarget.i;
                    } else {
                        endVariable = null;
                    }
                    p.c_2 firstBegin = com.cyverio.dfen.R[offset];
                    if (lastVisible != null) {
                        end = com.cyverio.dfen.R[endIndex];
                    }
                    if (beginVariable != null && endVariable != null) {
                        // The bias comes from chainHead's f0 in orientation 0 and from g0
                        // otherwise.
                        float bias = orientation == 0 ? chainHead.f0 : chainHead.g0;
                        int beginMargin = firstBegin.d();
                        int endMargin = end.d();
                        system.b(firstBegin.i, beginVariable, beginMargin, bias, endVariable, end.i, endMargin, 7);
                    }
                } else if (spread && firstVisible != null) {
                    int matchCount = chain.j;
                    // allMatched needs every walked widget to be matched: 3 walked and 3 matched
                    // give strength 8, while 3 walked and 2 matched give 5.
                    boolean allMatched = matchCount > 0 && chain.i == matchCount;
                    p.e_2 previousVisible = firstVisible;
                    p.e_2 next;
                    for (p.e_2 widget = previousVisible; widget != null; widget = next) {
                        // The inner loop has no body; its header steps over widgets whose i0 is 8
                        // to reach the next one that counts.
                        for (next = widget.o0[orientation]; next != null && next.i0 == 8; next = next.o0[orientation]) {
                        }
                        // Rows go only to widgets that have a following counted widget, and to the
                        // last visible one.
                        if (next != null || widget == lastVisible) {
                            p.c_2 begin = com.cyverio.dfen.R[offset];
                            n.h_2 beginVariable = begin.i;
                            p.c_2 beginTarget = begin.f;
                            n.h_2 beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.i;
                            } else {
                                beginTargetVariable = null;
                            }
                            // After the first visible widget, the begin target switches to the end
                            // slot. The first visible widget uses its begin slot's target, or
                            // null.
                            if (previousVisible != widget) {
                                beginTargetVariable = com.cyverio.dfen.R[offset + 1].i;
                            } else if (widget == firstVisible) {
                                p.c_2[] headAnchors = com.cyverio.dfen.R;
                                if (headAnchors[offset].f != null) {
                                    beginTargetVariable = headAnchors[offset].f.i;
                                } else {
                                    beginTargetVariable = null;
                                }
                            }
                            int beginMargin = begin.d();
                            p.c_2[] widgetAnchors = com.cyverio.dfen.R;
                            int endIndex = offset + 1;
                            int endMargin = widgetAnchors[endIndex].d();
                            p.c_2 nextAnchor;
                            n.h_2 nextVariable;
                            if (next != null) {
                                nextAnchor = com.cyverio.dfen.R[offset];
                                nextVariable = nextAnchor.i;
                            } else {
                                nextAnchor = com.cyverio.dfen.R[endIndex].f;
                                if (nextAnchor != null) {
                                    nextVariable = nextAnchor.i;
                                } else {
                                    nextVariable = null;
                                }
                            }
                            n.h_2 endVariable = com.cyverio.dfen.R[endIndex].i;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.d();
                            }
                            // The begin margin adds the end slot's margin, except for the first
                            // visible widget, which uses its begin margin alone. The last visible
                            // widget likewise uses only the end slot's margin on its end side.
                            int totalBeginMargin = com.cyverio.dfen.R[endIndex].d() + beginMargin;
                            if (beginVariable != null && beginTargetVariable != null && nextVariable != null
                                    && endVariable != null) {
                                if (widget == firstVisible) {
                                    totalBeginMargin = com.cyverio.dfen.R[offset].d();
                                }
                                system.b(beginVariable, beginTargetVariable, totalBeginMargin, 0.5f, nextVariable,
                                        endVariable, widget == lastVisible ? com.cyverio.dfen.R[endIndex].d() : endMargin,
                                        allMatched ? 8 : 5);
                            }
                        }
                        // Only widgets whose i0 is not 8 become previousVisible.
                        if (widget.i0 != 8) {
                            previousVisible = widget;
                        }
                    }
                } else if (spreadInside && firstVisible != null) {
                    int matchCount = chain.j;
                    boolean allMatched = matchCount > 0 && chain.i == matchCount;
                    p.e_2 widget = firstVisible;
                    p.e_2 previousVisible = widget;
                    p.e_2 next;
                    for (; widget != null; widget = next) {
                        for (next = widget.o0[orientation]; next != null && next.i0 == 8; next = next.o0[orientation]) {
                        }
                        // Spread-inside rows go only to middle widgets. next is cleared when it is
                        // the last visible widget, so that side falls back to the end slot.
                        if (widget != firstVisible && widget != lastVisible && next != null) {
                            if (next == lastVisible) {
                                next = null;
                            }
                            p.c_2 begin = com.cyverio.dfen.R[offset];
                            n.h_2 beginVariable = begin.i;
                            p.c_2[] previousAnchors = com.cyverio.dfen.R;
                            int endIndex = offset + 1;
                            n.h_2 previousEnd = previousAnchors[endIndex].i;
                            int beginMargin = begin.d();
                            int endMargin = com.cyverio.dfen.R[endIndex].d();
                            p.c_2 nextAnchor;
                            n.h_2 nextVariable;
                            n.h_2 nextTargetVariable;
                            if (next != null) {
                                nextAnchor = com.cyverio.dfen.R[offset];
                                nextVariable = nextAnchor.i;
                                p.c_2 nextTarget = nextAnchor.f;
                                if (nextTarget != null) {
                                    nextTargetVariable = nextTarget.i;
                                } else {
                                    nextTargetVariable = null;
                                }
                            } else {
                                nextAnchor = com.cyverio.dfen.R[offset];
                                if (nextAnchor != null) {
                                    nextVariable = nextAnchor.i;
                                } else {
                                    nextVariable = null;
                                }
                                nextTargetVariable = com.cyverio.dfen.R[endIndex].i;
                            }
                            int totalEndMargin = nextAnchor != null ? nextAnchor.d() + endMargin : endMargin;
                            int totalBeginMargin = com.cyverio.dfen.R[endIndex].d() + beginMargin;
                            // Strength is 8 when every walked widget is matched, else 4.
                            int strength = allMatched ? 8 : 4;
                            if (beginVariable != null && previousEnd != null && nextVariable != null
                                    && nextTargetVariable != null) {
                                system.b(beginVariable, previousEnd, totalBeginMargin, 0.5f, nextVariable,
                                        nextTargetVariable, totalEndMargin, strength);
                            }
                        }
                        if (widget.i0 != 8) {
                            previousVisible = widget;
                        }
                    }
                    p.c_2 firstBegin = com.cyverio.dfen.R[offset];
                    p.c_2 headTarget = com.cyverio.dfen.R[offset].f;
                    p.c_2[] lastVisibleAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    p.c_2 lastEnd = lastVisibleAnchors[endIndex];
                    p.c_2 lastTarget = com.cyverio.dfen.R[endIndex].f;
                    // The ends are pinned separately. With two or more visible widgets, each end
                    // gets a strength-5 d row, with the end margin negated. With one visible
                    // widget, a single b row with bias 0.5 spans both ends.
                    if (headTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.d(firstBegin.i, headTarget.i, firstBegin.d(), 5);
                        } else if (lastTarget != null) {
                            system.b(firstBegin.i, headTarget.i, firstBegin.d(), 0.5f, lastEnd.i, lastTarget.i,
                                    lastEnd.d(), 5);
                        }
                    }
                    if (lastTarget != null && firstVisible != lastVisible) {
                        system.d(lastEnd.i, lastTarget.i, -lastEnd.d(), 5);
                    }
                }
                // Spread and spread-inside chains with several visible widgets get one more b row,
                // with bias 0.5 and strength 5, between the begin and end targets.
                if ((spread || spreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    p.c_2[] firstAnchors = com.cyverio.dfen.R;
                    p.c_2 begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    p.c_2 end = lastAnchors[endIndex];
                    p.c_2 beginTarget = begin.f;
                    n.h_2 beginVariable;
                    if (beginTarget != null) {
                        beginVariable = beginTarget.i;
                    } else {
                        beginVariable = null;
                    }
                    p.c_2 endTarget = end.f;
                    n.h_2 endVariable;
                    if (endTarget != null) {
                        endVariable = endTarget.i;
                    } else {
                        endVariable = null;
                    }
                    // When the last walked widget is not the last visible one, the end target
                    // comes from lastEndVariable. The row is skipped if that is null.
                    if (lastWidget != lastVisible) {
                        p.c_2 lastWidgetTarget = com.cyverio.dfen.R[endIndex].f;
                        if (lastWidgetTarget != null) {
                            lastEndVariable = lastWidgetTarget.i;
                        }
                        endVariable = lastEndVariable;
                    }
                    if (firstVisible == lastVisible) {
                        begin = firstAnchors[offset];
                        end = firstAnchors[endIndex];
                    }
                    if (beginVariable != null && endVariable != null) {
                        int beginMargin = begin.d();
                        int endMargin = com.cyverio.dfen.R[endIndex].d();
                        system.b(begin.i, beginVariable, beginMargin, 0.5f, endVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }
}

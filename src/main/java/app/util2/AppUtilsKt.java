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
import app.ui.DimensionUtils;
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

public class AppUtilsKt {

    public static StatisticsEntity statisticsTracker;

    /**
     * Builds a custom toast centred on screen. A null or empty message, or a null context, shows
     * nothing. The duration goes straight to Toast.setDuration, so callers pass Toast constants.
     */
    public static final void showToast(Context context, CharSequence message, int duration) {
        if (message == null || message.length() == 0) {
            return;
        }

        // The toast itself is tied to the application context, while the text view is created with
        // the caller's context.
        if (context != null) {
            // 创建一个Toast控件
            Toast toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);

            // 创建一个TextView控件，并设置Background
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding((int) DimensionUtils.toPixels(1, 25), (int) DimensionUtils.toPixels(1, 15),
                    (int) DimensionUtils.toPixels(1, 25), (int) DimensionUtils.toPixels(1, 15));
            // #BB000000 is ARGB: black at alpha 0xBB, about 73% opaque.
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#BB000000"));
            background.setCornerRadius(DimensionUtils.toPixels(1, 25));
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(message);

            // 为Toast设置要显示的内容为TextView
            toast.setView(textView);
            toast.setDuration(duration);
            toast.show();
        }
    }

    // Adds the solver rows for every chain of the container in the given orientation.
    public static void applyChainConstraints(
            p.f_2 container,
            n.d_2 system,
            ArrayList widgets,
            int orientation) {
        int offset;
        int chainCount;
        p.b_2[] chains;
        // Orientation 0 reads the A0/D0 pair and anchor slot 0. Any other value reads B0/C0 and
        // slot 2, so the end anchor of a side is always offset + 1.
        if (orientation == 0) {
            chainCount = container.A0;
            chains = container.D0;
            offset = 0;
        } else {
            chainCount = container.B0;
            chains = container.C0;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            p.b_2 chain = chains[chainIndex];
            // q marks a chain whose walk is already done. The walk below runs once, and later
            // calls go straight to the emitting part.
            boolean defined = chain.q;
            // This is reset for each chain. If it is still null when the end variable is replaced
            // near the end, the final call is skipped.
            n.h_2 lastEndVariable = null;
            if (!defined) {
                int anchorIndex = chain.l * 2;
                p.e_2 widget = chain.a;
                p.e_2 previous = widget;
                boolean done = false;
                while (!done) {
                    // i counts every widget walked, including those with i0 == 8. j below counts
                    // only matched ones, and the two are compared later to decide allMatched.
                    chain.i++;
                    p.e_2[] nextWidgets = widget.o0;
                    int chainOrientation = chain.l;
                    // Links for this orientation are cleared before relinking, so a repeated walk
                    // leaves no stale neighbours.
                    nextWidgets[chainOrientation] = null;
                    widget.n0[chainOrientation] = null;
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
                        // b ends as the first widget with i0 != 8 and d as the last one. Both stay
                        // null if every widget has i0 == 8.
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        int[] behaviours = widget.U;
                        int currentOrientation = chain.l;
                        if (behaviours[currentOrientation] == 3) {
                            int[] matchTypes = widget.t;
                            if (matchTypes[currentOrientation] == 0 || matchTypes[currentOrientation] == 3
                                    || matchTypes[currentOrientation] == 2) {
                                chain.j++;
                                float[] weights = widget.m0;
                                float weight = weights[currentOrientation];
                                // Only positive weights add to k. A negative weight sets n and any
                                // other weight sets o; p is set at the end when both occur.
                                if (weight > 0.0f) {
                                    chain.k += weights[currentOrientation];
                                }
                                if (widget.i0 != 8 && behaviours[currentOrientation] == 3
                                        && (matchTypes[currentOrientation] == 0
                                        || matchTypes[currentOrientation] == 3)) {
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
                                // n0 threads matched widgets in walk order, skipping the unmatched
                                // ones between them.
                                p.e_2 lastMatched = chain.g;
                                if (lastMatched != null) {
                                    lastMatched.n0[chain.l] = widget;
                                }
                                chain.g = widget;
                            }
                        }
                    }
                    // previous equals widget only on the first pass, so the head never gets an o0
                    // link pointing at itself.
                    if (previous != widget) {
                        previous.o0[chain.l] = widget;
                    }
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
                    // The walk stops when no next widget is found. widget then stays on the last
                    // one walked, which becomes c.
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
                // e supplies the style and bias used below. It is the last widget when l is 0 and
                // m is set, otherwise the head a.
                if (chain.l == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = chain.a;
                }
                chain.p = chain.o && chain.n;
            }
            // This is set even when the chain is filtered out below, so a later call does not
            // repeat the walk.
            chain.q = true;
            // A null list means every chain. Otherwise only chains whose head a is in the list are
            // handled.
            if (widgets == null || widgets.contains(chain.a)) {
                p.e_2 head = chain.a;
                p.e_2 lastWidget = chain.c;
                p.e_2 firstVisible = chain.b;
                p.e_2 lastVisible = chain.d;
                p.e_2 chainHead = chain.e;
                float totalWeights = chain.k;
                // wrapContent holds only when the container's U entry for this orientation is 2.
                boolean wrapContent = container.U[orientation] == 2;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                // Style 0, 1 and 2 select spread, spread-inside and packed. Any other value leaves
                // all three false, so only a chain with a single visible widget gets the bias call
                // below.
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
                    // The strength starts at 1 when packed and 4 otherwise. It is raised to 8 for
                    // packed widgets past the head and the first visible one, and to 5 for a
                    // match-constraint widget in a non-packed chain.
                    int strength = packed ? 1 : 4;
                    int margin = begin.d();
                    boolean matchConstraint = walker.U[orientation] == 3 && walker.t[orientation] == 0;
                    p.c_2 beginTarget = begin.f;
                    // The head keeps only its own margin. Later widgets also add the margin of the
                    // anchor they point at.
                    if (beginTarget != null && walker != head) {
                        margin = beginTarget.d() + margin;
                    }
                    if (packed && walker != head && walker != firstVisible) {
                        strength = 8;
                    }
                    p.c_2 target = begin.f;
                    if (target != null) {
                        if (walker == firstVisible) {
                            system.f(begin.i, target.i, margin, 6);
                        } else {
                            system.f(begin.i, target.i, margin, 8);
                        }
                        if (matchConstraint && !packed) {
                            strength = 5;
                        }
                        // The first visible widget of a packed chain whose T entry is set uses 5,
                        // whatever was picked above.
                        int finalStrength = walker == firstVisible && packed && walker.T[orientation] ? 5 : strength;
                        system.d(begin.i, begin.f.i, margin, finalStrength);
                    }
                    if (wrapContent) {
                        if (walker.i0 != 8 && walker.U[orientation] == 3) {
                            p.c_2[] anchors = com.cyverio.dfen.R;
                            system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        system.f(com.cyverio.dfen.R[offset].i, com.cyverio.dfen.R[offset].i, 0, 8);
                    }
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
                // Only the last visible widget's end anchor is closed off, and only when it has a
                // target.
                if (lastVisible != null) {
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].f != null) {
                        p.c_2 end = com.cyverio.dfen.R[endIndex];
                        p.c_2 endTarget;
                        if (lastVisible.U[orientation] == 3 && lastVisible.t[orientation] == 0 && !packed
                                && (endTarget = end.f).d == container) {
                            system.d(end.i, endTarget.i, -end.d(), 5);
                        } else if (packed) {
                            p.c_2 target = end.f;
                            if (target.d == container) {
                                system.d(end.i, target.i, -end.d(), 4);
                            }
                        }
                        system.g(end.i, com.cyverio.dfen.R[endIndex].f.i, -end.d(), 6);
                    }
                }
                if (wrapContent) {
                    p.c_2[] containerAnchors = com.cyverio.dfen.R;
                    int endIndex = offset + 1;
                    n.h_2 containerEnd = containerAnchors[endIndex].i;
                    p.c_2[] lastAnchors = com.cyverio.dfen.R;
                    system.f(containerEnd, lastAnchors[endIndex].i, lastAnchors[endIndex].d(), 8);
                }
                ArrayList<p.e_2> matchedWidgets = chain.h;
                if (matchedWidgets != null) {
                    int size = matchedWidgets.size();
                    if (size > 1) {
                        // When every matched weight is negative (n without o), the total becomes
                        // the matched count j. This agrees with the 1.0 each negative weight is
                        // given below.
                        if (chain.n && !chain.p) {
                            totalWeights = chain.j;
                        }
                        p.e_2 previousMatched = null;
                        float previousWeight = 0.0f;
                        for (int index = 0; index < size; index++) {
                            p.e_2 matched = matchedWidgets.get(index);
                            float weight = matched.m0[orientation];
                            // With mixed signs (p), a negative-weight widget gets its own row and
                            // is left out of the ratio chain. Otherwise it counts as weight 1.
                            if (weight < 0.0f) {
                                if (chain.p) {
                                    p.c_2[] anchors = com.cyverio.dfen.R;
                                    system.d(anchors[offset + 1].i, anchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0f;
                            }
                            // Weight 0 widgets are handled alone and never become previousMatched,
                            // so each ratio row links two widgets with nonzero weights.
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
                                    n.b_2 row = system.m();
                                    row.b = 0.0f;
                                    // Equal weights or a zero total fall through to coefficients
                                    // of plus and minus one.
                                    if (totalWeights != 0.0f && previousWeight != weight) {
                                        if (previousWeight == 0.0f) {
                                            row.d.c(previousBegin, 1.0f);
                                            row.d.c(previousEnd, -1.0f);
                                        } else if (weight == 0.0f) {
                                            row.d.c(matchedBegin, 1.0f);
                                            row.d.c(matchedEnd, -1.0f);
                                        } else {
                                            // Example: previousWeight 2, weight 1 and total 3 give
                                            // (2/3)/(1/3) = 2. The total cancels, so the ratio is
                                            // previousWeight / weight.
                                            float ratio = previousWeight / totalWeights / (weight / totalWeights);
                                            row.d.c(previousBegin, 1.0f);
                                            row.d.c(previousEnd, -1.0f);
                                            row.d.c(matchedEnd, ratio);
                                            row.d.c(matchedBegin, -ratio);
                                        }
                                    } else {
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
                // A packed chain, or one with a single visible widget, takes this branch ahead of
                // the spread branches. It uses the head's bias, f0 for orientation 0 and g0
                // otherwise, and adds nothing unless both outer targets exist.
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
                        float bias = orientation == 0 ? chainHead.f0 : chainHead.g0;
                        int beginMargin = firstBegin.d();
                        int endMargin = end.d();
                        system.b(firstBegin.i, beginVariable, beginMargin, bias, endVariable, end.i, endMargin, 7);
                    }
                } else if (spread && firstVisible != null) {
                    int matchCount = chain.j;
                    // allMatched needs at least one matched widget and every walked widget
                    // matched. For example, i 3 with j 3 gives true, and i 3 with j 2 gives false.
                    // It raises the strength from 5 to 8.
                    boolean allMatched = matchCount > 0 && chain.i == matchCount;
                    p.e_2 previousVisible = firstVisible;
                    p.e_2 next;
                    for (p.e_2 widget = previousVisible; widget != null; widget = next) {
                        // Widgets with i0 == 8 are skipped, so next is the following visible
                        // widget or null.
                        for (next = widget.o0[orientation]; next != null && next.i0 == 8; next = next.o0[orientation]) {
                        }
                        // A widget is handled only if it has a visible successor or is the last
                        // visible one; hidden tail widgets are not.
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
                        // previousVisible only advances to widgets with i0 != 8.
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
                        // Only widgets strictly between the first and last visible ones are placed
                        // here. The two ends are fixed after the loop.
                        if (widget != firstVisible && widget != lastVisible && next != null) {
                            // A next equal to the last visible widget is dropped, so the widget
                            // before it takes the else branch below.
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
                    // With a single visible widget and both targets, it is placed at 0.5 between
                    // them. With several, the first and last are each tied to their own target.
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
                // Spread and spread-inside chains with two or more visible widgets also get a 0.5
                // call spanning both outer targets.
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
                    // If hidden widgets follow the last visible one, the end variable comes from
                    // lastEndVariable. The call below is skipped when that stays null.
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

    public static final long getSessionTimestamp() {
        return AppInfoProvider.getAppInfo(BaseApplication.Companion.getInstance()).timestamp;
    }

    /**
     * A fresh entity is built for each call, unlike recordResponseStatistics, which reuses one. A
     * null url yields no record, and any throwable is reported and swallowed.
     */
    public static void recordRequestStatistics(Context context, String url, boolean isCacheRequest) {
        try {
            String json = buildRequestStatisticsJson(url, isCacheRequest);
            if (json == null || json.length() <= 0) {
                return;
            }
            StatisticsEntity entity = new StatisticsEntity(context, "sea", "7.9.0", "O006");
            entity.setContent(json);
            StatisticsRecorder.record(entity, context);
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * The search is depth-first, parent before children, and returns the first ContentFrameLayout
     * found. It returns null when the view is not a ViewGroup or nothing below it matches.
     */
    public static final ContentFrameLayout findContentFrameLayout(View receiver) {
        if (receiver instanceof ContentFrameLayout) {
            return (ContentFrameLayout) receiver;
        }
        if (receiver instanceof ViewGroup) {
            Iterator<View> iterator = ((d0_2.a) d0_2.a((ViewGroup) receiver)).iterator();
            ContentFrameLayout layout;
            do {
                e0_2 childIterator = (e0_2) iterator;
                if (!childIterator.hasNext()) {
                    return null;
                }
                layout = findContentFrameLayout((View) childIterator.next());
            } while (layout == null);
            return layout;
        }
        return null;
    }

    public static final String getStringResource(int resId) {
        String string = BaseApplication.Companion.getInstance().getString(resId);
        return string;
    }

    /**
     * An index with no child, or a child without an R.id.tag view, leaves the layout unchanged.
     */
    public static final void clearTabLabel(SmartTabLayout receiver, int index) {
        View child = receiver.c.getChildAt(index);
        if (child != null) {
            TextView label = (TextView) child.findViewById(R.id.tag);
            if (label != null) {
                label.setText("");
                label.setVisibility(View.GONE);
            }
        }
    }

    public static final int getColorValue(int colorRes) {
        return BaseApplication.Companion.getInstance().getColor(colorRes);
    }

    public static final boolean isGpsEnabled() {
        // "gps" is LocationManager.GPS_PROVIDER.
        return SystemServices.locationManager.isProviderEnabled("gps");
    }

    /**
     * The url is split at the first '?'. For example, "a/b?x=1&y=2" gives path "a/b" and params
     * "x=1&y=2". With no '?', or a '?' at index 0, the url stays whole. A null url is reported and
     * gives null.
     */
    public static String buildRequestStatisticsJson(String url, boolean isCacheRequest) {
        try {
            String params = "";
            int queryIndex = url.indexOf("?");
            int length = url.length();
            if (queryIndex > 0) {
                String path = url.substring(0, queryIndex);
                // The pre-increment skips the '?' itself, so params stays empty when '?' is the
                // last character.
                if (++queryIndex < length) {
                    params = url.substring(queryIndex);
                }
                url = path;
            }
            return "{\"RequestPath\":\"" + url + "\",\"RequestParm\":\"" + params + "\",\"IsCacheRequest\":"
                    + isCacheRequest + "}";
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    /**
     * Only all-lowercase or all-uppercase "gif" matches; "image/Gif" and null give false.
     */
    public static final boolean isGifMimeType(String mimeType) {
        return "image/gif".equals(mimeType) || "image/GIF".equals(mimeType);
    }

    /**
     * 0 is Toast.LENGTH_SHORT. Nothing is shown for a null view or one whose context is null.
     */
    public static void showViewToast(View view, CharSequence message) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                showToast(context, message, 0);
            }
        }
    }

    /**
     * A fragment that is not attached has a null context, so nothing is shown.
     */
    public static void showFragmentToast(Fragment fragment, CharSequence message) {
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                showToast(context, message, 0);
            }
        }
    }

    /**
     * A null view is ignored. The view itself is set before its children, down the whole subtree.
     */
    public static final void setFitsSystemWindowsRecursive(View view, boolean fitsSystemWindows) {
        if (view != null) {
            view.setFitsSystemWindows(fitsSystemWindows);
        }
        if (view instanceof ViewGroup) {
            for (Iterator iterator = ((d0_2.a) d0_2.a((ViewGroup) view)).iterator(); iterator.hasNext();) {
                View child = (View) iterator.next();
                setFitsSystemWindowsRecursive(child, fitsSystemWindows);
            }
        }
    }

    /**
     * Gson writes a null receiver as the text null, so the body is never empty.
     */
    public static final RequestBody toJsonRequestBody(Object receiver) {
        String json = new Gson().toJson(receiver);
        return RequestBody.Companion.create(json, MediaType.Companion.get("application/json; charset=UTF-8"));
    }

    public static void recordResponseStatistics(Context context, String url, long responseTime, boolean success) {
        try {
            String json = buildResponseStatisticsJson(url, responseTime, success);
            if (json != null && json.length() > 0) {
                // One entity is shared across calls and keeps the first context passed. Each call
                // overwrites its content before recording.
                if (statisticsTracker == null) {
                    statisticsTracker = new StatisticsEntity(context, "sea", "7.9.0", "O002");
                }
                statisticsTracker.setContent(json);
                StatisticsRecorder.record(statisticsTracker, context);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * Example: url "/a", 120 and true give {"RequestPath":"/a","ResponseTime":120,"Success":true}.
     * A null url is written as null inside the quotes.
     */
    public static String buildResponseStatisticsJson(String url, long responseTime, boolean success) {
        try {
            return "{\"RequestPath\":\"" + url + "\",\"ResponseTime\":" + responseTime + ",\"Success\":" + success
                    + "}";
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    public static final void openUrl(String url) {
        Context context = BaseApplication.Companion.getInstance();
        UrlLauncher.openUrl(context, url);
    }

    public static final List newSingletonList(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * Throws instead of returning null, with a message such as "Invalid resource ID: 42".
     */
    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Drawable drawable = g.a_2.b(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: ".concat(String.valueOf(resId)).toString());
        }
        return drawable;
    }

    public static final void clearElement(Object[] array, int index) {
        array[index] = null;
    }

    /**
     * min is checked first, so when min > max the result can exceed max. For example, value 7 with
     * min 10 and max 5 gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Always throws; it never returns normally.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The settings screen is started only if some activity resolves the intent, which avoids
     * ActivityNotFoundException.
     */
    public static final void openLocationSettings(Context receiver) {
        Context context = receiver;
        final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void setViewTreeSavedStateRegistryOwner(View receiver, SavedStateRegistryOwner owner) {
        receiver.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    public static final void openAppSettings(Fragment receiver) {
        Context context = receiver.getActivity();
        if (context != null) {
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // 268435456 is 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // The data is package:<this app's package name>, so the details screen opens for this
            // app.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public static final void openLocationSettingsFromFragment(Fragment receiver) {
        Context context = receiver.getActivity();
        if (context != null) {
            openLocationSettings(context);
        }
    }

    /**
     * Size 0 returns m9.o_2.c, and size 1 returns a new immutable singleton list. Two or more
     * return the same list instance unchanged.
     */
    public static final List toSafeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = newSingletonList(list.get(0));
            }
        } else {
            list = m9.o_2.c;
        }
        return list;
    }

    public static void setCustomTabStyle(SmartTabLayout receiver, int style) {
        receiver.setCustomTabView(new TabViewCreator(receiver, style, true, true));
    }

    public static final boolean isVideoMimeType(String mimeType) {
        return mimeType != null && ha.j_2.B(mimeType, "video", false);
    }

    public static final boolean isAudioMimeType(String mimeType) {
        return mimeType != null && ha.j_2.B(mimeType, "audio", false);
    }

    /**
     * Zero gives an empty array. A negative capacity throws IllegalArgumentException before
     * anything is allocated.
     */
    public static final Object[] newObjectArray(final int capacity) {
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Arrays.copyOf pads with nulls when newSize is larger and truncates when it is smaller. A
     * negative size throws NegativeArraySizeException.
     */
    public static final Object[] copyOfArray(Object[] array, int newSize) {
        Object[] copy = Arrays.copyOf(array, newSize);
        return copy;
    }

    /**
     * Clears the half-open range [fromIndex, toIndex); fromIndex >= toIndex clears nothing.
     */
    public static final void clearElementRange(Object[] array, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Throws ClassCastException for anything but n9.a_2, and IllegalStateException when g is set.
     * Otherwise it sets f and returns the same object, not a copy.
     */
    public static final List buildReadOnlyList(List builder) {
        n9.a_2 listBuilder = (n9.a_2) builder;
        if (listBuilder.g != null) {
            throw new IllegalStateException();
        }
        listBuilder.d();
        listBuilder.f = true;
        return listBuilder;
    }

    /**
     * Calling with no arguments gives m9.o_2.c instead of a new list.
     */
    public static final List listOfElements(Object... elements) {
        List list = elements.length > 0 ? m9.h_2.w(elements) : m9.o_2.c;
        return list;
    }

    public static final StatusBarHelper getActivityPermissionRequester(Activity receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }

    public static final StatusBarHelper getFragmentPermissionRequester(Fragment receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }

    public static final StatusBarHelper getFragmentActivityPermissionRequester(n_2 receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }
}

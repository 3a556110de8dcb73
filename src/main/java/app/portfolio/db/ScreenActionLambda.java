/*
 * Dispatches an action by kind. Kinds 0 and 1 pass the argument map or sparse array to a
 * PortfoliosDaoImpl batch loader and return Unit. Any other kind treats the target as a
 * ComposeScreenState and the argument as an ActionPayload. It then decides whether the screen's
 * current gesture becomes active, from the gesture kind, runtime flags and the view's sensitivity
 * or capabilities, and may copy that decision to a preceding kind-11 gesture before returning
 * null.
 */
package app.portfolio.db;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.runtime.ComposeNodeState;
import app.compose.runtime.ComposeRuntimeFlags;
import app.compose.runtime.LogEntry;
import app.compose.runtime.Logger;
import app.compose.runtime.TouchGestureListener;
import app.compose.screen.ComposeScreenState;
import app.compose.snapshot.ActionPayload;
import app.compose.snapshot.GestureData;
import app.compose.snapshot.SensitiveViewBase;

public final class ScreenActionLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ScreenActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PortfoliosDaoImpl) target).loadStockDataByTicker((ArrayMap) obj);
                return Unit.INSTANCE;
            case 1:
                ((PortfoliosDaoImpl) target).loadPortfoliosById((LongSparseArray) obj);
                return Unit.INSTANCE;
            default:
                // Covers every kind except 0 and 1, so target must be a ComposeScreenState here.
                ComposeScreenState composeScreenState = (ComposeScreenState) target;
                ActionPayload actionPayload = (ActionPayload) obj;
                int i = TouchGestureListener.IDLE;
                TouchGestureListener touchGestureListener = (TouchGestureListener) composeScreenState.listener;
                GestureData gestureData = (GestureData) composeScreenState.gesture;
                ComposeNodeState composeNodeState = (ComposeNodeState) composeScreenState.node;
                // Throws NullPointerException if the screen state holds no listener.
                touchGestureListener.getClass();
                if (actionPayload != null) {
                    Logger.tag("compose");
                }
                int level = ComposeRuntimeFlags.level;
                // Gesture kind 10, or runtime flags switched off, activates the gesture without
                // looking at the payload at all.
                if (gestureData.kind == 10 || !ComposeRuntimeFlags.enabled) {
                    gestureData.active = true;
                } else if (actionPayload != null) {
                    gestureData.payload = actionPayload;
                    int i2 = gestureData.kind;
                    SensitiveViewBase sensitiveViewBase = actionPayload.sensitiveView;
                    // Kinds 0, 1 and 6 are decided by the view's sensitivity, the others by its capabilities
                    if (i2 != 0 && i2 != 1 && i2 != 6) {
                        // Needs a view, and only kinds 2, 3, 4, 5 and 11 go on; any other kind
                        // leaves active unchanged.
                        if (sensitiveViewBase != null && (i2 == 4 || i2 == 5 || i2 == 2 || i2 == 3 || i2 == 11)) {
                            gestureData.payload = actionPayload;
                            if (i2 == 2 && sensitiveViewBase.clickable) {
                                gestureData.active = true;
                            } else if (i2 == 3 && sensitiveViewBase.longPressable) {
                                gestureData.active = true;
                            } else if (i2 == 4 && sensitiveViewBase.swipeable) {
                                gestureData.active = true;
                            } else if (i2 == 5 && sensitiveViewBase.scrollable) {
                                gestureData.active = true;
                            } else if (i2 == 11) {
                                gestureData.active = true;
                            }
                        }
                    } else if (sensitiveViewBase != null && (sensitiveViewBase.sensitive || sensitiveViewBase.hidden)) {
                        // For a sensitive or hidden view, active follows the masked flag and may
                        // become false; a view that is neither leaves active as it was.
                        gestureData.active = sensitiveViewBase.masked;
                    }
                    // Uses only kinds 2 to 5, not 11: when the entry before the last in the node's
                    // gesture list is kind 11, for example [A(kind 11), B], then A loses its
                    // payload and copies this gesture's active value.
                    if (i2 == 4 || i2 == 5 || i2 == 2 || i2 == 3) {
                        ArrayList arrayList = composeNodeState.gestures;
                        if (arrayList != null && arrayList.size() > 1 && ((GestureData) composeNodeState.gestures.get(composeNodeState.gestures.size() - 2)).kind == 11) {
                            GestureData gestureData2 = (GestureData) composeNodeState.gestures.get(composeNodeState.gestures.size() - 2);
                            gestureData2.payload = null;
                            gestureData2.active = gestureData.active;
                        }
                    }
                    gestureData.toString();
                    // Any exception raised while building the log entry is caught and dropped, so
                    // logging never interrupts the gesture update.
                    try {
                        LogEntry tag = Logger.tag("screenAction");
                        int i3 = gestureData.kind;
                        switch (i3) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                Integer.toString(i3);
                                break;
                        }
                        gestureData.payload.getClass();
                        gestureData.payload.getClass();
                        tag.getClass();
                    } catch (Exception unused) {
                    }
                }
                // Unlike kinds 0 and 1, this branch returns null instead of Unit.
                return null;
        }
    }
}

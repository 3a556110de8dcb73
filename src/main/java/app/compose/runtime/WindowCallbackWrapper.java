/*
 * Wraps an Android Window.Callback and forwards most callbacks to delegate unchanged. Touch events
 * first go through a static i_2 call when a recorder is set, then reach the delegate. Touch, key
 * and menu-item dispatch catch exceptions, print them and return false rather than letting them
 * propagate. onPointerCaptureChanged and onProvideKeyboardShortcuts do nothing, and the
 * SearchEvent and two-argument action-mode overloads return fixed values without consulting the
 * delegate.
 */
package app.compose.runtime;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
	/**
	 * Must be non-null for every method except dispatchKeyEvent, which checks for null; the others
	 * dereference it directly.
	 */
	public final Window.Callback delegate;
	/**
	 * May be null, in which case dispatchTouchEvent skips the recording step.
	 */
	public final com.google.crypto.tink.shaded.protobuf.i_2 recorder;

	public WindowCallbackWrapper(Window.Callback callback, com.google.crypto.tink.shaded.protobuf.i_2 recorder) {
		this.delegate = callback;
		this.recorder = recorder;
	}

	/**
	 * Unlike touch and key dispatch, exceptions thrown by the delegate here propagate to the
	 * caller.
	 */
	@Override
	public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
		return delegate.dispatchGenericMotionEvent(motionEvent);
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
		try {
			if (keyEvent.getAction() == 1) {
				keyEvent.getKeyCode();
			}
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception e2) {
				e2.printStackTrace();
				return false;
			}
		}
		// A null delegate yields false; an exception from the delegate is printed and reported as
		// false, meaning not handled.
		try {
			Window.Callback callback = this.delegate;
			if (callback != null) {
				return callback.dispatchKeyEvent(keyEvent);
			}
			return false;
		} catch (Exception e3) {
			e3.printStackTrace();
			return false;
		}
	}

	@Override
	public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
		return this.delegate.dispatchKeyShortcutEvent(keyEvent);
	}

	@Override
	public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
		return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Hand the touch to the recorder before the wrapped callback sees it.
		try {
			// The recording step sits in its own try, so an exception there is printed and the
			// delegate still receives the event.
			if (this.recorder != null) {
				com.google.crypto.tink.shaded.protobuf.i_2.d(motionEvent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.delegate.dispatchTouchEvent(motionEvent);
		} catch (Exception e2) {
			e2.printStackTrace();
			return false;
		}
	}

	@Override
	public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
		return this.delegate.dispatchTrackballEvent(motionEvent);
	}

	@Override
	public final void onActionModeFinished(ActionMode actionMode) {
		this.delegate.onActionModeFinished(actionMode);
	}

	@Override
	public final void onActionModeStarted(ActionMode actionMode) {
		this.delegate.onActionModeStarted(actionMode);
	}

	@Override
	public final void onAttachedToWindow() {
		this.delegate.onAttachedToWindow();
	}

	@Override
	public final void onContentChanged() {
		this.delegate.onContentChanged();
	}

	@Override
	public final boolean onCreatePanelMenu(int i, Menu menu) {
		return this.delegate.onCreatePanelMenu(i, menu);
	}

	@Override
	public final View onCreatePanelView(int i) {
		return this.delegate.onCreatePanelView(i);
	}

	@Override
	public final void onDetachedFromWindow() {
		this.delegate.onDetachedFromWindow();
	}

	@Override
	public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
		// An exception from the delegate is printed and reported as false, so menu selection never
		// throws from here.
		try {
			return this.delegate.onMenuItemSelected(i, menuItem);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public final boolean onMenuOpened(int i, Menu menu) {
		return this.delegate.onMenuOpened(i, menu);
	}

	@Override
	public final void onPanelClosed(int i, Menu menu) {
		this.delegate.onPanelClosed(i, menu);
	}

	/**
	 * Not forwarded; the delegate never learns of pointer-capture changes.
	 */
	@Override
	public final void onPointerCaptureChanged(boolean z) {
	}

	@Override
	public final boolean onPreparePanel(int i, View view, Menu menu) {
		return this.delegate.onPreparePanel(i, view, menu);
	}

	/**
	 * Not forwarded; the list and menu are left untouched.
	 */
	@Override
	public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
	}

	@Override
	public final boolean onSearchRequested() {
		return this.delegate.onSearchRequested();
	}

	@Override
	public final boolean onSearchRequested(SearchEvent searchEvent) {
		// Returns false without consulting the delegate, unlike the no-argument overload above,
		// which forwards.
		return false;
	}

	@Override
	public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
		this.delegate.onWindowAttributesChanged(layoutParams);
	}

	@Override
	public final void onWindowFocusChanged(boolean z) {
		this.delegate.onWindowFocusChanged(z);
	}

	@Override
	public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		return this.delegate.onWindowStartingActionMode(callback);
	}

	@Override
	public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
		// Returns null without consulting the delegate, whereas the one-argument overload forwards
		// to it.
		return null;
	}
}

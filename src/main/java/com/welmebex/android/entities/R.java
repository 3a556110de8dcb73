package com.welmebex.android.entities;

public final class R {
	public static final class ViewId {
		private ViewId() {
			super();
		}
	}
	public static final class attr {
		private attr() {
			super();
		}
	}
	public static final class color {
		private color() {
			super();
		}
	}
	public static final class dimen {
		private dimen() {
			super();
		}
	}
	public static final class drawable {
		private drawable() {
			super();
		}
	}

	public static final class integer {
		private integer() {
			super();
		}
	}
	public static final class layout {
		private layout() {
			super();
		}
	}

	public static final class string {
		private string() {
			super();
		}
	}
	public static final class style {
		private style() {
			super();
		}
	}
	public static final class styleable {
		private styleable() {
			super();
		}
	}
	private R() {
		super();
	}
}

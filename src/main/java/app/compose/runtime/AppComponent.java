/*
 * Builds a static two-level converter table once, when the class loads. The outer HashMap maps a
 * source be_2 value to an inner HashMap, and that inner map sends each reachable target be_2 value
 * to a converter instance. Nine sources are registered, and each inner map holds an entry for its
 * own source built with PassthroughConverter(0). Callers use converters.get(source).get(target); a
 * source or target with no entry gives null from get.
 */
package app.compose.runtime;

import com.uxcam.internals.be_2;

import java.util.HashMap;

/**
 * Declares no instance members; all of its state is the static converters table.
 */
public abstract class AppComponent {
	// source color space -> (target color space -> converter)
	public static final HashMap converters = new HashMap();

	static {
		// Local variables keep the be_2 constants so that later tables can reuse them as keys.
		HashMap hashMap = new HashMap();
		be_2 rgb = be_2.RGB;
		hashMap.put(rgb, new PassthroughConverter(0));
		be_2 yuv420 = be_2.YUV420;
		hashMap.put(yuv420, new PlaneRemapConverter());
		be_2 yuv420j = be_2.YUV420J;
		hashMap.put(yuv420j, new PassthroughConverter(1));
		hashMap.put(be_2.YUV422, new Yuv422Converter(0));
		hashMap.put(be_2.YUV422_10, new Yuv422Converter(2));
		converters.put(rgb, hashMap);
		HashMap hashMap2 = new HashMap();
		hashMap2.put(yuv420, new PassthroughConverter(0));
		hashMap2.put(rgb, new PassthroughConverter(3));
		hashMap2.put(be_2.YUV422, new PassthroughConverter());
		hashMap2.put(be_2.YUV422_10, new PassthroughConverter());
		converters.put(yuv420, hashMap2);
		HashMap hashMap3 = new HashMap();
		hashMap3.put(be_2.YUV422, new PassthroughConverter(0));
		hashMap3.put(rgb, new PlaneRemapConverter(0, 1));
		hashMap3.put(yuv420, new PlaneRemapConverter(0, 2));
		hashMap3.put(yuv420j, new Yuv420Converter(0));
		// Example: converters.get(be_2.YUV422).get(be_2.YUV420) returns the PlaneRemapConverter(0,
		// 2) registered just above.
		converters.put(be_2.YUV422, hashMap3);
		// Matches the YUV422 table target for target, with the first constructor argument changed
		// from 0 to 2.
		HashMap hashMap4 = new HashMap();
		hashMap4.put(be_2.YUV422_10, new PassthroughConverter(0));
		hashMap4.put(rgb, new PlaneRemapConverter(2, 1));
		hashMap4.put(yuv420, new PlaneRemapConverter(2, 2));
		hashMap4.put(yuv420j, new Yuv420Converter(2));
		converters.put(be_2.YUV422_10, hashMap4);
		HashMap hashMap5 = new HashMap();
		be_2 yuv444 = be_2.YUV444;
		hashMap5.put(yuv444, new PassthroughConverter(0));
		hashMap5.put(rgb, new PlaneRemapConverter(0, 3));
		hashMap5.put(yuv420, new PlaneRemapConverter(0, 4));
		converters.put(yuv444, hashMap5);
		// Same shape as the YUV444 table, with the first PlaneRemapConverter argument 2 instead of
		// 0.
		HashMap hashMap6 = new HashMap();
		be_2 yuv444_10 = be_2.YUV444_10;
		hashMap6.put(yuv444_10, new PassthroughConverter(0));
		hashMap6.put(rgb, new PlaneRemapConverter(2, 3));
		hashMap6.put(yuv420, new PlaneRemapConverter(2, 4));
		converters.put(yuv444_10, hashMap6);
		HashMap hashMap7 = new HashMap();
		hashMap7.put(yuv420j, new PassthroughConverter(0));
		hashMap7.put(rgb, new Yuv444Converter());
		hashMap7.put(yuv420, new PassthroughConverter(2));
		converters.put(yuv420j, hashMap7);
		// The YUV422J and YUV444J tables share one shape (themselves, RGB, YUV420 and YUV420J as
		// targets) and differ only in constructor arguments.
		HashMap hashMap8 = new HashMap();
		be_2 yuv422j = be_2.YUV422J;
		hashMap8.put(yuv422j, new PassthroughConverter(0));
		hashMap8.put(rgb, new PassthroughConverter(5));
		hashMap8.put(yuv420, new PassthroughConverter(6));
		hashMap8.put(yuv420j, new PlaneRemapConverter(0, 2));
		converters.put(yuv422j, hashMap8);
		HashMap hashMap9 = new HashMap();
		be_2 yuv444j = be_2.YUV444J;
		hashMap9.put(yuv444j, new PassthroughConverter(0));
		hashMap9.put(rgb, new PassthroughConverter(7));
		hashMap9.put(yuv420, new PassthroughConverter(8));
		hashMap9.put(yuv420j, new PlaneRemapConverter(0, 4));
		converters.put(yuv444j, hashMap9);
	}
}

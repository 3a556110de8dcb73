/*
 * Runs one of many unrelated tasks, chosen by the integer kind, and reads its inputs from the
 * three untyped slots owner, first and second, which each branch casts to the types it needs. The
 * branches replay lifecycle callbacks, do analytics and measurement work, send a crash report and
 * then wait with a back-off delay, drive an app bar fling animation, and forward gRPC callbacks
 * and picker updates. Kind 16 shows an in-app message and starts a Glide image load. Any kind
 * outside 0 to 21 opens the OkHttp transport socket. Nothing is shared between runs except the
 * objects passed in the slots.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.c1_2;
import com.google.android.gms.common.api.internal.d1;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzfc;
import com.google.android.gms.internal.measurement.zzfi;
import com.google.android.gms.internal.measurement.zzix;
import com.google.android.gms.measurement.internal.b7_2;
import com.google.android.gms.measurement.internal.c4_2;
import com.google.android.gms.measurement.internal.c5_2;
import com.google.android.gms.measurement.internal.e5_2;
import com.google.android.gms.measurement.internal.g4_2;
import com.google.android.gms.measurement.internal.n7_2;
import com.google.android.gms.measurement.internal.o4_2;
import com.google.android.gms.measurement.internal.o6_2;
import com.google.android.gms.measurement.internal.q4_2;
import com.google.android.gms.measurement.internal.q7_2;
import com.google.android.gms.measurement.internal.s7_2;
import com.google.android.gms.measurement.internal.t7_2;
import com.google.android.gms.measurement.internal.t_2;
import com.google.android.gms.measurement.internal.w4_2;
import com.google.android.gms.measurement.internal.w7_2;
import com.google.android.gms.measurement.internal.x3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.messaging.SurveyKitSlots;
import com.welmebex.android.R;

import io.grpc.ChannelLogger.ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.SecurityLevel;
import io.grpc.b0_2;
import io.grpc.internal.h3_2;
import io.grpc.internal.p1_2;
import io.grpc.internal.t0_2;
import io.grpc.internal.u0_2;
import io.grpc.internal.z2_2;
import io.grpc.n1_2;
import io.grpc.o1_2;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.v_2;
import io.grpc.q1_2;
import io.grpc.r1_2;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import jn.j0_2;

import okio.BufferedSource;
import okio.Okio;

import w0.p_2;
import w0.q_2;
import w0.r_2;

public final class DispatchRunnable implements Runnable {
	// Selects which task run() performs
	public int kind;
	/**
	 * The meaning of owner, first and second depends on kind, so a slot holding the wrong type for
	 * its kind fails with a ClassCastException only when run() executes.
	 */
	public final Object owner;
	public final Object first;
	public final Object second;

	/**
	 * Argument order is owner, first, kind, second.
	 */
	public DispatchRunnable(Object owner, Object first, int kind, Object second) {
		this.kind = kind;
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	/**
	 * Takes the same slots in a different order (first, second, owner, kind), with owner typed as
	 * Parcelable; a Bundle, which kind 4 reads from owner, fits this form.
	 */
	public DispatchRunnable(Object first, Object second, Parcelable owner, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.owner = owner;
	}

	/**
	 * Fixes kind 15, with the report queue in owner, the report in first and the completion source
	 * in second.
	 */
	public DispatchRunnable(x7.c reportQueue, com.google.firebase.crashlytics.internal.common.a_2 report, TaskCompletionSource taskCompletionSource) {
		this(reportQueue, report, 15, taskCompletionSource);
	}

	@Override
	public final void run() {
		// Every kind from 0 through 21 has its own case, so only values outside that range reach
		// the default socket connection.
		switch (kind) {
			case 17:
				((FragmentActivity) first).startActivity((Intent) second);
				break;
			case 0: {
				// The component name and binder are logged only when the flag m_2.b is set.
				boolean debug = m_2.b;
				Object binder = second;
				Object target = owner;
				if (!debug) {
					((j_2) target).getClass();
					throw null;
				} else {
					Log.d((String) "MediaBrowserCompat",
							(String) ("MediaServiceConnection.onServiceConnected name=" + (ComponentName) first + " binder="
									+ ((IBinder) binder)));
					((j_2) target).getClass();
					throw null;
				}
			}
			// Replays the callback up to the state recorded in the fragment's field b, re-reading
			// b before each step. For example, b = 3 gives onCreate, onStart and onResume, and b =
			// 0 gives nothing. onCreate receives the nested bundle stored under the key in second,
			// or null when no saved bundle c exists.
			case 1: {
				c1_2 lifecycleFragment = (c1_2) owner;
				LifecycleCallback lifecycleCallback = (LifecycleCallback) first;
				int state = lifecycleFragment.b;
				if (state > 0) {
					Bundle bundle = lifecycleFragment.c;
					lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) second) : null);
				}

				if (lifecycleFragment.b >= 2) {
					lifecycleCallback.onStart();
				}

				if (lifecycleFragment.b >= 3) {
					lifecycleCallback.onResume();
				}

				if (lifecycleFragment.b >= 4) {
					lifecycleCallback.onStop();
				}

				if (lifecycleFragment.b >= 5)
					lifecycleCallback.onDestroy();
				break;
			}
			// Same replay as kind 1, but the state comes from field l and the saved bundle from
			// field m.
			case 2: {
				d1 lifecycleFragment = (d1) owner;
				LifecycleCallback lifecycleCallback = (LifecycleCallback) first;
				if (lifecycleFragment.l > 0) {
					Bundle bundle = lifecycleFragment.m;
					lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) second) : null);
				}

				if (lifecycleFragment.l >= 2) {
					lifecycleCallback.onStart();
				}

				if (lifecycleFragment.l >= 3) {
					lifecycleCallback.onResume();
				}

				if (lifecycleFragment.l >= 4) {
					lifecycleCallback.onStop();
				}

				if (lifecycleFragment.l >= 5)
					lifecycleCallback.onDestroy();
				break;
			}
			// Sends the package name to the install referrer binder held in first. A null reply or
			// an exception is only logged, and a missing binder is logged on a different logger
			// channel. The worker and each logger go through c5_2.d before use.
			case 3: {
				z1.c request = (z1.c) owner;
				o4_2 referrerReader = (o4_2) request.c;
				String packageName = (String) request.b;
				zzby installReferrerService = (zzby) first;
				c5_2 measurement = referrerReader.a;
				w4_2 worker = measurement.j;
				c5_2.d(worker);
				worker.u();
				c4_2 logger = measurement.i;
				if (installReferrerService != null) {
					Bundle bundle2 = new Bundle();
					bundle2.putString("package_name", packageName);
					try {
						if (installReferrerService.zza(bundle2) == null) {
							c5_2.d(logger);
							logger.g.c("Install Referrer Service returned a null response");
						}
					} catch (Exception e) {
						c5_2.d(logger);
						String message = e.getMessage();
						logger.g.d("Exception occurred while retrieving the Install Referrer", message);
					}
				} else {
					c5_2.d(logger);
					logger.j.c("Attempting to use Install Referrer Service while it is not initialized");
				}

				w4_2 finalWorker = referrerReader.a.j;
				c5_2.d(finalWorker);
				finalWorker.u();
				throw new IllegalStateException("Unexpected call on client side");
			}
			// Stores the default event parameters for one app id. The parameters are cleaned,
			// serialized into a single event message, and written to the default_event_params
			// table.
			case 4: {
				e5_2 service = (e5_2) first;
				String appId = (String) second;
				Bundle parameters = (Bundle) owner;
				com.google.android.gms.measurement.internal.j_2 store = service.a.c_2;
				n7_2.l(store);
				store.u();
				store.y();
				c5_2 measurement = (c5_2) store.b;
				com.bumptech.glide.c.o((String) appId);
				com.bumptech.glide.c.o((String) "dep");
				TextUtils.isEmpty("");

				com.google.android.gms.measurement.internal.r_2 eventParams;
				// Works on a new Bundle built from the caller's parameters. A null or empty input
				// yields an empty parameter set, which is still serialized and saved.
				if (parameters != null && !parameters.isEmpty()) {
					Bundle copiedParams = new Bundle(parameters);
					Iterator<String> paramNames = copiedParams.keySet().iterator();

					while (paramNames.hasNext()) {
						String paramName = paramNames.next();
						// Removing through the key iterator drops the entry from the copy while
						// the loop is still walking it, which is why the iterator is used rather
						// than a for-each loop.
						if (paramName == null) {
							c4_2 paramLogger = measurement.i;
							c5_2.d(paramLogger);
							paramLogger.g.c("Param name can't be null");
							paramNames.remove();
						} else {
							t7_2 utils = measurement.l;
							c5_2.c(utils);
							// m0 converts the raw value. A null result discards the parameter, and
							// any other result is written back into the copy under the same name
							// through M.
							Object value = utils.m0(copiedParams.get(paramName), paramName);
							if (value == null) {
								c4_2 paramLogger = measurement.i;
								c5_2.d(paramLogger);
								String displayName = measurement.m.f(paramName);
								paramLogger.j.d("Param value can't be null", displayName);
								paramNames.remove();
							} else {
								t7_2 valueUtils = measurement.l;
								c5_2.c(valueUtils);
								valueUtils.M(copiedParams, paramName, value);
							}
						}
					}

					eventParams = new com.google.android.gms.measurement.internal.r_2(copiedParams);
				} else {
					eventParams = new com.google.android.gms.measurement.internal.r_2(new Bundle());
				}

				q7_2 serializer = store.v();
				zzfi.zze.zza eventBuilder = zzfi.zze.zze().zza(0L);
				t_2 paramIterator = new t_2(eventParams);

				// Each remaining parameter becomes a named child message, and serializer.R fills
				// it from the bound value.
				while (paramIterator.hasNext()) {
					String name = (String) paramIterator.next();
					zzfi.zzg.zza paramBuilder = zzfi.zzg.zze().zza(name);
					Object boundValue = eventParams.a.get(name);
					com.bumptech.glide.c.r(boundValue);
					serializer.R(paramBuilder, boundValue);
					eventBuilder.zza(paramBuilder);
				}

				byte[] serialized = ((zzfi.zze) ((zzix) eventBuilder.zzab())).zzbv();
				c4_2 logger = store.zzj();
				String displayAppId = store.r().c(appId);
				Integer length = serialized.length;
				logger.o.b(displayAppId, "Saving default event parameters, appId, data size", length);
				ContentValues cv = new ContentValues();
				cv.put("app_id", appId);
				cv.put("parameters", serialized);

				try {
					SQLiteDatabase sqLiteDatabase = store.B();

					// Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
					// row is replaced. A return of -1 means the insert failed, and it is logged
					// rather than thrown, as is an SQLiteException.
					if (sqLiteDatabase.insertWithOnConflict("default_event_params", (String) null, cv, 5) == -1L) {
						logger = store.zzj();
						g4_2 loggedAppId = c4_2.y(appId);
						logger.g.d("Failed to insert default event parameters (got -1). appId", loggedAppId);
					}
					break;
				} catch (SQLiteException e) {
					logger = store.zzj();
					g4_2 loggedAppId = c4_2.y(appId);
					logger.g.b(loggedAppId, "Error storing default event parameters. appId", e);
					break;
				}
			}
			// Chooses between two service calls depending on whether the conditional property's
			// current value is null.
			case 5: {
				e5_2 service = (e5_2) owner;
				service.a.O();
				com.google.android.gms.measurement.internal.e_2 conditionalProperty = (com.google.android.gms.measurement.internal.e_2) first;
				Object value = conditionalProperty.c_2.g();
				if (value == null) {
					service.a.i(conditionalProperty, (w7_2) second);
				} else {
					service.a.z(conditionalProperty, (w7_2) second);
				}
				break;
			}
			case 6: {
				e5_2 service = (e5_2) owner;
				service.a.O();
				service.a.k((com.google.android.gms.measurement.internal.u_2) first, (String) second);
				break;
			}
			// Events named _cmp whose _cis parameter is "referrer broadcast" or "referrer API" are
			// renamed to _cmpx. The params and the other fields are kept. For example, _cmp with
			// _cis "referrer API" becomes _cmpx.
			case 7: {
				e5_2 service = (e5_2) owner;
				com.google.android.gms.measurement.internal.u_2 event = (com.google.android.gms.measurement.internal.u_2) first;
				service.getClass();
				boolean filtered = false;
				if ("_cmp".equals(event.a)) {
					com.google.android.gms.measurement.internal.r_2 params = event.b;
					if (params != null && params.a.size() != 0) {
						String campaignSource = params.j("_cis");
						if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
							filtered = true;
						}
					}
				}

				if (filtered) {
					c4_2 logger = service.a.zzj();
					String description = event.toString();
					logger.m.d("Event has been filtered ", description);
					event = new com.google.android.gms.measurement.internal.u_2("_cmpx", event.b, event.c_2, event.d);
				}

				String eventName = event.a;
				w7_2 appInfo = (w7_2) second;
				n7_2 manager = service.a;
				q4_2 configStore = manager.a;
				q7_2 serializer = manager.g;
				n7_2.l(configStore);
				String appId = appInfo.a;
				boolean hasConfig;
				// A config counts only when the app id is non-empty and its stored entry reports a
				// nonzero zza(). Without one, the event goes straight to A unchanged.
				if (TextUtils.isEmpty((CharSequence) appId)) {
					hasConfig = false;
				} else {
					zzfc.zzd config = (zzfc.zzd) configStore.i.get(appId);
					if (config != null && config.zza() != 0) {
						hasConfig = true;
					} else {
						hasConfig = false;
					}
				}

				if (!hasConfig) {
					service.A(event, appInfo);
				} else {
					aj.a_2 verboseLog = manager.zzj().o;
					String configAppId = appInfo.a;
					verboseLog.d("EES config found for", configAppId);
					q4_2 engineStore = manager.a;
					n7_2.l(engineStore);
					// The engine is looked up per app id. When it is absent, the event is
					// forwarded unchanged.
					zzb engine = !TextUtils.isEmpty((CharSequence) configAppId) ? (zzb) engineStore.k.get(configAppId) : null;
					if (engine == null) {
						manager.zzj().o.d("EES not loaded for", configAppId);
						service.A(event, appInfo);
					} else {
						boolean applied = false;
						try {
							n7_2.l(serializer);
							Map map = q7_2.M(event.b.h(), true);
							// Maps the event name through the two b0_2 name tables and falls back
							// to the original name when no mapping exists.
							String mappedName = j0_2.U(eventName, b0_2.c_2, b0_2.a);
							String engineEventName = mappedName == null ? eventName : mappedName;
							applied = engine.zza(new zzad(engineEventName, event.d, map));
						} catch (zzc e) {
							manager.zzj().g.b(appInfo.b, "EES error. appId, eventName", eventName);
						}

						if (!applied) {
							manager.zzj().o.d("EES was not applied to event", eventName);
							service.A(event, appInfo);
						} else {
							// When zzd() is true, the edited event replaces the original. Either
							// way, every extra event the engine created (when zzc() is true) is
							// converted and forwarded with the same app info.
							if (engine.zzd()) {
								manager.zzj().o.d("EES edited event", eventName);
								n7_2.l(serializer);
								service.A(q7_2.H(engine.zza().zzb()), appInfo);
							} else {
								service.A(event, appInfo);
							}

							if (engine.zzc()) {
								for (zzad createdEvent : engine.zza().zzc()) {
									c4_2 logger = manager.zzj();
									String createdName = createdEvent.zzb();
									logger.o.d("EES logging created event", createdName);
									n7_2.l(serializer);
									service.A(q7_2.H(createdEvent), appInfo);
								}
							}
						}
					}
				}
				break;
			}
			// Like kind 5: a null value makes a call with only the property's name field b, and
			// any other value passes the whole property.
			case 8: {
				e5_2 service = (e5_2) owner;
				service.a.O();
				s7_2 property = (s7_2) first;
				Object value = property.g();
				if (value == null) {
					service.a.p(property.b, (w7_2) second);
				} else {
					service.a.m(property, (w7_2) second);
				}
				break;
			}
			// When s().F().l() is true, fetches the app instance id from the service and stores it
			// in two places. Otherwise both places are cleared to null, as the consent-denied log
			// states.
			case 9: {
				Object appInfo = first;
				o6_2 client = (o6_2) owner;
				String appInstanceId = null;
				try {
					if (client.s().F().l()) {
						x3_2 service = client.e;
						if (service == null) {
							client.zzj().g.c("Failed to get app instance id");
							// The finally block still runs on this break, so W receives a null id
							// when no service is bound.
							break;
						}

						com.bumptech.glide.c.r((w7_2) appInfo);
						appInstanceId = service.m((w7_2) appInfo);
						if (appInstanceId != null) {
							client.x().N(appInstanceId);
							client.s().g.j(appInstanceId);
						}

						client.O();
						break;
					}
					client.zzj().l.c("Analytics storage consent denied; will not get app instance id");
					client.x().N((String) null);
					client.s().g.j((String) null);
				} catch (RemoteException e) {
					client.zzj().g.d("Failed to get app instance id", e);
					break;
				} finally {
					// Runs on every exit path, including the RemoteException path, and passes
					// whatever id was obtained (possibly null) together with the zzcv held in
					// second.
					client.t().W(appInstanceId, (zzcv) second);
				}
				break;
			}
			// Same lookup as kind 9, but the result goes into the AtomicReference in first. The
			// reference's monitor is held throughout.
			case 10: {
				AtomicReference appInstanceIdRef = (AtomicReference) first;
				synchronized (appInstanceIdRef) {
					try {
						x3_2 service;
						if (((o6_2) owner).s().F().l()) {
							service = ((o6_2) owner).e;
							if (service == null) {
								((o6_2) owner).zzj().g.c("Failed to get app instance id");
								// A missing service leaves the reference unchanged, but the
								// finally block still notifies.
								return;
							}

							com.bumptech.glide.c.r((w7_2) second);
							((AtomicReference) first).set(service.m((w7_2) second));
							String appInstanceId = (String) ((AtomicReference) first).get();
							if (appInstanceId != null) {
								((o6_2) owner).x().N(appInstanceId);
								((o6_2) owner).s().g.j(appInstanceId);
							}

							((o6_2) owner).O();
							break;
						}

						((o6_2) owner).zzj().l.c("Analytics storage consent denied; will not get app instance id");
						((o6_2) owner).x().N((String) null);
						((o6_2) owner).s().g.j((String) null);
						((AtomicReference) first).set((Object) null);
					} catch (RemoteException e) {
						((o6_2) owner).zzj().g.d("Failed to get app instance id", e);
					} finally {
						((AtomicReference) first).notify();
					}

					return;
				}
			}
			// Passes the Bundle in second to the bound service. A missing service or a
			// RemoteException is only logged.
			case 11: {
				Object appInfo = first;
				o6_2 client = (o6_2) owner;
				x3_2 service = client.e;
				if (service == null) {
					client.zzj().g.c("Failed to send default event parameters to service");
				} else {
					try {
						com.bumptech.glide.c.r((w7_2) appInfo);
						service.a((Bundle) second, (w7_2) appInfo);
					} catch (RemoteException e) {
						client.zzj().g.d("Failed to send default event parameters to service", e);
					}
				}
				break;
			}
			// Logs completion and hands the JobParameters to the helper's context, cast to b7_2,
			// through b().
			case 12: {
				com.google.android.gms.measurement.internal.h_2 jobHelper = (com.google.android.gms.measurement.internal.h_2) first;
				c4_2 logger = (c4_2) second;
				JobParameters jobParameters = (JobParameters) owner;
				jobHelper.getClass();
				logger.o.c("AppMeasurementJobService processed last upload request.");
				((b7_2) ((Context) jobHelper.b)).b(jobParameters);
				break;
			}
			// Advances a header fling one frame at a time. While computeScrollOffset() reports
			// motion, the current Y is applied and this same runnable is reposted for the next
			// animation frame. A null child or scroller ends the loop quietly.
			case 13: {
				View child = (View) second;
				if (child != null) {
					z4.i_2 headerBehavior = (z4.i_2) owner;
					OverScroller overScroller = headerBehavior.d;
					if (overScroller != null) {
						if (overScroller.computeScrollOffset()) {
							headerBehavior.e((CoordinatorLayout) first, child, headerBehavior.d.getCurrY());
							ViewCompat.postOnAnimation(child, this);
						} else {
							// Once the scroll has finished, k runs and, if the app bar's l flag is
							// set, e is applied with the value derived from the parent.
							CoordinatorLayout parent = (CoordinatorLayout) first;
							AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
							AppBarLayout appBarLayout = (AppBarLayout) child;
							baseBehavior.k(parent, appBarLayout);
							if (appBarLayout.l) {
								appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.h(parent)));
							}
						}
					}
				}
				break;
			}
			case 14:
				((a5.a_2) owner).g((View) first, (FrameLayout) second);
				break;
			// Hands the report to the queue and resets the counter in i.c_2 to zero before
			// computing the wait.
			case 15: {
				Object[] formatArgs = new Object[1];
				x7.c reportQueue = (x7.c) owner;
				com.google.firebase.crashlytics.internal.common.a_2 report = (com.google.firebase.crashlytics.internal.common.a_2) first;
				reportQueue.b(report, (TaskCompletionSource) second);
				((AtomicInteger) reportQueue.i.c_2).set(0);
				double baseDelay = 60000.0 / reportQueue.a;
				double exponent = reportQueue.a();
				// delay = min(3,600,000 ms, b^a() × 60000 / a). For example, if field a is 10,
				// field b is 2 and a() returns 3, then 6000 × 8 = 48000 ms, which is logged as
				// "48.00 s". The cap is one hour.
				double delay = Math.min(3.6E06, Math.pow(reportQueue.b, exponent) * baseDelay);
				StringBuilder builder = new StringBuilder("Delay for: ");
				Locale locale = Locale.US;
				formatArgs[0] = delay / 1000.0;
				String message = builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ").append(report.b)
						.toString();
				// Level 3 is Log.DEBUG, so the message is built every time but printed only when
				// debug logging is enabled for the tag.
				if (Log.isLoggable("FirebaseCrashlytics", 3)) {
					Log.d("FirebaseCrashlytics", message, null);
				}
				try {
					// Blocks the thread running this task for the computed delay, and an
					// interruption only ends the wait early.
					Thread.sleep((long) delay);
				} catch (InterruptedException e) {
				}
				break;
			}
			case 16:
				showInAppMessage();
				break;
			// Kind 18 runs the task in first on the executor held in owner.
			case 18:
				((r1_2) owner).execute((q1_2) first);
				break;
			case 19:
				((u0_2) owner).r.N0((j0_2) first, (io.grpc.c1_2) second);
				break;
			// Delivers the metadata in second and the status in first to the listener stored in
			// the owner's field d.
			case 20: {
				j0_2 listener = ((t0_2) owner).d;
				n1_2 status = (n1_2) first;
				listener.H((io.grpc.c1_2) second, status);
				break;
			}
			case 21: {
				z2_2 pickerUpdate = (z2_2) owner;
				h3_2 channel = pickerUpdate.m;
				// Applies the picker update only if it is still the channel's current one in field
				// w, so a superseded update is dropped. A SHUTDOWN state installs the picker but
				// is neither logged nor reported to r.
				if (pickerUpdate == channel.w) {
					ni.p_2 picker = (ni.p_2) first;
					channel.x = picker;
					channel.D.i(picker);
					ConnectivityState state = (ConnectivityState) second;
					if (state != ConnectivityState.SHUTDOWN) {
						pickerUpdate.m.M.f(ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", state, picker);
						pickerUpdate.m.r.c(state);
					}
				}
				break;
			}
			default:
				connectSocket();
				break;
		}
	}

	/**
	 * Does nothing if the host's current message j is null. Otherwise it builds click listeners,
	 * binds them to the view holder and loads the message image.
	 */
	private void showInAppMessage() {
		l8.f messageHost = (l8.f) owner;
		Activity activity = (Activity) (first);
		u6.f viewHolder = (u6.f) second;

		if (messageHost.j == null) {
			return;
		}

		l8.a_2 dismissListener = new l8.a_2(messageHost, activity);
		Map modalMessageClickListeners = new HashMap();
		x8.i_2 inAppMessage = messageHost.j;
		List actions = new ArrayList();
		// CARD messages contribute two actions, while the other known types contribute one. Any
		// other type gets the action produced by a new x8.a_2(0, 0).
		switch (inAppMessage.a) {
			case IMAGE_ONLY:
				x8.h_2 imageOnlyMessage = (x8.h_2) inAppMessage;
				actions.add(imageOnlyMessage.e);
				break;
			case BANNER:
				x8.d banner = (x8.d) inAppMessage;
				actions.add(banner.g);
				break;
			case MODAL:
				x8.j_2 modal = (x8.j_2) inAppMessage;
				actions.add(modal.g);
				break;
			case CARD:
				x8.f card = (x8.f) inAppMessage;
				actions.add(card.g);
				actions.add(card.h);
				break;
			default:
				x8.a_2 action = new x8.a_2(0, 0);
				actions.add(action.f());
		}
		Iterator iterator = actions.iterator();

		while (iterator.hasNext()) {
			x8.b_2 actionNullable = (x8.b_2) iterator.next();
			Object clickListener = dismissListener;
			// An action with a non-empty URL gets its own click listener. A null or URL-less
			// action falls back to the dismiss listener. Because the map is keyed by action, two
			// null actions collapse into one entry.
			if (actionNullable != null && !TextUtils.isEmpty(actionNullable.a)) {
				clickListener = new l8.b_2(messageHost, actionNullable, activity);
			} else {
				d6.c.z0("No action url found for action. Treating as dismiss.");
			}

			modalMessageClickListeners.put(actionNullable, clickListener);
		}

		// The view holder may return a global layout listener, which is registered on the image
		// view's tree observer and also passed to the load callback.
		ViewTreeObserver.OnGlobalLayoutListener layoutListener = viewHolder.i(modalMessageClickListeners, dismissListener);
		if (layoutListener != null) {
			View targetView = viewHolder.e();
			targetView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		}
		x8.g_2 imageUrlData;
		if (messageHost.j.a == MessageType.CARD) {
			// This in-app message may have image URLs for both portrait and landscape. Check the current
			// screen orientation to decide which image URL to fetch.
			x8.f cardMessage = (x8.f) messageHost.j;
			int orientation = messageHost.h.getResources().getConfiguration().orientation;
			x8.g_2 portraitImageUrlData = cardMessage.i;
			x8.g_2 landscapeImageUrlData = cardMessage.j;
			// Orientation 1 is Configuration.ORIENTATION_PORTRAIT. When the preferred URL is
			// empty, the other URL is used even if it is also null or empty, in which case the
			// message skips the image load.
			if (orientation == 1) {
				if (portraitImageUrlData != null && !TextUtils.isEmpty(portraitImageUrlData.a)) {
					imageUrlData = portraitImageUrlData;
				} else {
					imageUrlData = landscapeImageUrlData;
				}
			} else if (landscapeImageUrlData != null && !TextUtils.isEmpty(landscapeImageUrlData.a)) {
				imageUrlData = landscapeImageUrlData;
			} else {
				imageUrlData = portraitImageUrlData;
			}
		} else {
			imageUrlData = messageHost.j.a();
		}
		l8.d callback = new l8.d(messageHost, viewHolder, activity, layoutListener);
		if ((imageUrlData != null && !TextUtils.isEmpty(imageUrlData.a))) {
			String imageUrl = imageUrlData.a;
			n8.f imageLoader = messageHost.c_2;
			imageLoader.getClass();
			d6.c.v0("Starting Downloading Image : " + imageUrl);
			p_2 headersBuilder = new p_2();
			q_2 acceptHeader = new q_2("image/*");
			// Copy the header map before changing it if it is still shared
			if (headersBuilder.a) {
				headersBuilder.a = false;
				int size = headersBuilder.b.size();
				HashMap copiedHeaders = new HashMap<>(size);
				for (Map.Entry entry : (Set<Map.Entry>) headersBuilder.b.entrySet()) {
					Collection values = (Collection) entry.getValue();
					ArrayList copiedValues = new ArrayList<>(values);
					copiedHeaders.put((String) entry.getKey(), copiedValues);
				}
				headersBuilder.b = copiedHeaders;
			}
			List acceptValues = (List) headersBuilder.b.get("Accept");
			if (acceptValues == null) {
				acceptValues = new ArrayList<>();
				headersBuilder.b.put("Accept", acceptValues);
			}
			acceptValues.add(acceptHeader);
			headersBuilder.a = true;
			Map headerMap = headersBuilder.b;
			r_2 headers = new r_2(headerMap);

			w0.n_2 glideUrl = new w0.n_2(imageUrl, headers);
			com.bumptech.glide.o_2 requestManager = imageLoader.a;
			requestManager.getClass();
			Context context = requestManager.b;
			com.bumptech.glide.b_2 builder = requestManager.a;
			Class resourceType = Drawable.class;
			com.bumptech.glide.request.a_2 request = new com.bumptech.glide.m_2(builder, requestManager, resourceType, context)
					.B(glideUrl);
			// ARGB_8888 decoding is requested under two separate option keys of the request.
			DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
			request.getClass();
			j0_2.h(format);
			com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) request.p(z0.r_2.f, format)
					.p(b1.i_2.a, format);
			SurveyKitSlots vc = new SurveyKitSlots(imageLoader, requestBuilder);
			vc.b = (activity.getClass().getSimpleName());
			vc.p();
			((com.bumptech.glide.m_2) vc.c_2).l(R.drawable.image_placeholder);
			d6.c.v0("Downloading Image Placeholder : 2131235397");
			ImageView imageView = viewHolder.e();
			d6.c.v0("Downloading Image Callback : " + callback);
			// The callback is given the image view before it is registered as the load target, and
			// vc.p() runs both before and after that registration.
			callback.d = imageView;
			((com.bumptech.glide.m_2) vc.c_2).A(callback, null, ga.q_2.b);
			vc.d = callback;
			vc.p();

		} else {
			// With no usable image URL, the callback runs at once without starting a download.
			callback.c();
		}
	}

	/**
	 * Waits for the latch in first. An interrupt restores the thread's interrupt flag and the
	 * connection attempt continues anyway.
	 */
	private void connectSocket() {
		io.grpc.okhttp.q_2 transport;
		rj.h_2 MessageSource;

		try {
			((CountDownLatch) first).await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		Socket socket;
		SSLSession sslSession;
		// Starts from a placeholder source so that the finally block can always build the reader,
		// even when the connection fails before a socket exists.
		BufferedSource mSource = Okio.buffer(new io.grpc.okhttp.o_2());
		io.grpc.okhttp.q_2 transport2;

		try {
			transport = (io.grpc.okhttp.q_2) owner;
			// Connects directly through the socket factory A when no proxy Q is set. A proxy
			// address other than InetSocketAddress fails with the unsupported-implementation
			// status.
			if (transport.Q == null) {
				socket = transport.A.createSocket(transport.a.getAddress(), ((io.grpc.okhttp.q_2) owner).a.getPort());
			} else {
				SocketAddress proxyAddress = transport.Q.a;
				if (!(proxyAddress instanceof InetSocketAddress)) {
					n1_2 throwable = n1_2.l.h("Unsupported SocketAddress implementation " + ((io.grpc.okhttp.q_2) owner).Q.a.getClass());
					throw new o1_2(throwable);
				}

				socket = io.grpc.okhttp.q_2.h((io.grpc.okhttp.q_2) owner, ((io.grpc.okhttp.q_2) owner).Q.b, (InetSocketAddress) proxyAddress, ((io.grpc.okhttp.q_2) owner).Q.c, ((io.grpc.okhttp.q_2) owner).Q.d_2);
			}

			transport = (io.grpc.okhttp.q_2) owner;
			// With an SSL socket factory B, the plain socket is wrapped in TLS. The host comes
			// from the authority URI, or from the raw authority when the URI has no host.
			if (transport.B != null) {
				transport2 = (io.grpc.okhttp.q_2) owner;
				SSLSocketFactory sslSocketFactory = transport2.B;
				HostnameVerifier hostnameVerifier = transport2.C;
				String authority = transport2.b;
				URI uri = p1_2.a(authority);
				SSLSocket sslSocket = v_2.a(sslSocketFactory, hostnameVerifier, socket,
						uri.getHost() != null ? uri.getHost() : authority, ((io.grpc.okhttp.q_2) owner).l(),
						((io.grpc.okhttp.q_2) owner).F);
				socket = sslSocket;
				sslSession = sslSocket.getSession();
			} else {
				sslSession = null;
			}

			// Disables Nagle batching. The socket's sink goes to the writer in second, and its
			// buffered source replaces the placeholder.
			socket.setTcpNoDelay(true);
			mSource = Okio.buffer(Okio.source(socket));
			((io.grpc.okhttp.c) second).a(Okio.sink(socket), socket);
			transport2 = (io.grpc.okhttp.q_2) owner;
			io.grpc.c attributes = transport2.u;
			attributes.getClass();
			io.grpc.a_2 attributesbuilder = new io.grpc.a_2(attributes);
			attributesbuilder.c(l1.n_2.a, socket.getRemoteSocketAddress());
			attributesbuilder.c(l1.n_2.b, socket.getLocalSocketAddress());
			attributesbuilder.c(l1.n_2.c_2, sslSession);
			SecurityLevel securityLevel;
			// The security level attribute is NONE without a TLS session and PRIVACY_AND_INTEGRITY
			// with one.
			if (sslSession == null) {
				securityLevel = SecurityLevel.NONE;
			} else {
				securityLevel = SecurityLevel.PRIVACY_AND_INTEGRITY;
			}

			attributesbuilder.c(com.bumptech.glide.c.c_2, securityLevel);
			attributes = attributesbuilder.a();
			transport2.u = attributes;
		} catch (o1_2 e) {
			((io.grpc.okhttp.q_2) owner)
					.s(0, ErrorCode.INTERNAL_ERROR, e.a);
			return;
		} catch (Exception e) {
			((io.grpc.okhttp.q_2) owner).p(e);
			return;
		} finally {
			transport = (io.grpc.okhttp.q_2) owner;
			((rj.j_2) transport.g).getClass();
			MessageSource = new rj.h_2(mSource);
			transport.t = new io.grpc.okhttp.p_2(transport, MessageSource);
		}

		synchronized (((io.grpc.okhttp.q_2) owner).k) {
			((io.grpc.okhttp.q_2) owner).getClass();
			if (sslSession != null) {
				new a4.c(sslSession);
				((io.grpc.okhttp.q_2) owner).getClass();
			}
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			// For kind 18 the description comes from second cast to a Runnable, while run()
			// executes first.
			case 18:
				String description = ((Runnable) second).toString();
				return description + "(scheduled in SynchronizationContext)";
			default:
				return super.toString();
		}
	}
}

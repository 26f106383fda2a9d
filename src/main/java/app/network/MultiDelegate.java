/*
 * Adapts many unrelated callback interfaces through one object that holds a single delegate and an
 * integer kind, both fixed by the constructor. Each method casts delegate to the type it expects,
 * so calling a method whose type doesn't match the constructed delegate throws ClassCastException.
 * Its roles include naming and writing files for the lottie network cache, encoding protobuf
 * fields into an i4_2 output, converting a Trace to a proto, routing call responses, errors and
 * completion to callbacks, and filling in a target class and name in a k0_2 config. Only p reads
 * kind.
 */
package app.network;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.g0_2;
import androidx.appcompat.widget.r_2;
import androidx.drawerlayout.widget.DrawerLayout;

import b9.n_2;

import c0.f_2;

import ck.l0;

import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.perf.metrics.Trace;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import e1.k1_2;
import e1.u_2;

import e9.e_2;

import f4.g_2;
import f4.j_2;

import app.graphql.response.v_2;
import app.graphql.response.y_2;

import app.viewmodel.c7_2;
import app.viewmodel.l8_2;
import app.viewmodel.o6_2;
import app.viewmodel.p6_2;
import app.viewmodel.t6_2;

import app.util2.u3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import l4.s_2;
import l4.t_2;
import l4.w_2;

import o6.h5_2;
import o6.l5_2;
import o6.n3_2;

import oc.h_2;

import r.h0_2;
import r.o_2;
import r.v0_2;

import s5.l_2;

import s6.Task;
import s6.k_2;

import x.p0_2;

import app.model.holder.c1_2;
import app.model.holder.j0_2;
import app.model.holder.k0_2;
import app.model.holder.m0_2;
import app.model.holder.n0_2;
import app.model.holder.q0_2;

import z4.m_2;

import za.a0_2;
import za.d0_2;

public class MultiDelegate implements r_2, b0.d_2, q0_2, c1_2, f1.r_2, q3.b_2, g_2, t_2, l4.a_2, t5.c_2, l5_2,
		y6.a_2, u_2, k_2, e_2, x9.k_2, l8_2, jc.e_2 {
	/**
	 * The object every method works on; its runtime type depends on the constructor used and must
	 * match the casts in the methods that are called.
	 */
	public Object delegate;
	/**
	 * Mode tag set by the constructors: 10 for the descriptor constructor, 4 after initConfig, 16
	 * for an i4_2 output and 20 for a toggle group; p returns l4.b_2 for 11 and w_2 for any other
	 * value.
	 */
	public int kind;

	/**
	 * y later casts this delegate to g0_2 and rewinds the descriptor it holds in Q.
	 */
	public MultiDelegate(ParcelFileDescriptor parcelFileDescriptor) {
		kind = 10;
		delegate = new g0_2(parcelFileDescriptor, 7);
	}

	/**
	 * Keeps the target as-is, so the caller must pair a mode with a matching target type; toProto,
	 * for example, wraps each sub-trace with mode 27.
	 */
	public MultiDelegate(Object target, int mode) {
		kind = mode;
		delegate = target;
	}

	/**
	 * Modes 6, 29, 13 and 14 build their own delegate; any other mode falls through to initConfig,
	 * which overwrites kind with 4, so new MultiDelegate(3) ends up with kind 4.
	 */
	public MultiDelegate(int mode) {
		kind = mode;
		switch (mode) {
		case 6:
			delegate = new e1.c1_2();
			break;

		case 29:
			delegate = new h_2(0);
			break;

		case 13:
			// Touches the static field so its class is loaded.
			char[] chars = m_2.a;
			delegate = new ArrayDeque(0);
			break;

		case 14:
			// Mode 14 leaves delegate null, so any method that dereferences it throws
			// NullPointerException.
			delegate = null;
			break;

		default:
			initConfig(k0_2.c());
			break;
		}
	}

	public MultiDelegate(k0_2 config) {
		initConfig(config);
	}

	/**
	 * Stores the config as delegate with kind 4, then makes sure the target class entry is p0_2
	 * and a target name exists. A key that d rejects is read as null because its
	 * IllegalArgumentException is swallowed. If the class is absent or already p0_2, it is written
	 * as p0_2; if no name is present, p0_2's canonical name plus "-" and a random UUID is stored.
	 * Any other class throws.
	 */
	private void initConfig(k0_2 config) {
		kind = 4;
		delegate = config;
		y.b_2 targetClassKey = f_2.b;
		Object targetClass = null;
		try {
			targetClass = config.d(targetClassKey);
		} catch (IllegalArgumentException ignored) {
		}
		Class cls = (Class) targetClass;
		if (cls == null || cls.equals(p0_2.class)) {
			((k0_2) delegate).l(f_2.b, p0_2.class);
			k0_2 bundle = (k0_2) delegate;
			y.b_2 nameKey = f_2.a;
			Object targetName = null;
			bundle.getClass();
			try {
				targetName = bundle.d(nameKey);
			} catch (IllegalArgumentException ignored) {
			}
			if (targetName == null) {
				String generatedName = p0_2.class.getCanonicalName() + "-" + UUID.randomUUID();
				((k0_2) delegate).l(f_2.a, generatedName);
				return;
			}
			return;
		}
		throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
	}

	/**
	 * Links the two objects both ways: the output's field a points back here, and writeGroup and
	 * writeMessage pass that field to schema.e, so nested message bodies are written through this
	 * object.
	 */
	public MultiDelegate(i4_2 output) {
		kind = 16;
		Charset charset = y4_2.a;
		delegate = output;
		output.a = this;
	}

	public MultiDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
		this(materialButtonToggleGroup, 20);
	}

	public static String cacheFileName(String lottieUrl, CacheFileType extension, boolean isTemp) {
		StringBuilder sb = new StringBuilder();
		sb.append("lottie_cache_");
		sb.append(lottieUrl.replaceAll("\\W+", ""));
		sb.append(isTemp ? ".temp" + extension.toString() : extension.toString());
		return sb.toString();
	}

	/**
	 * When callback.e() is false, only logs the operation name and returns; otherwise hands the
	 * value from response.b.d() to the target's b.
	 */
	@Override
	public final void A(q3.f_2 response) {
		i3.f_2 callback = ((r3.f_2) delegate).d();
		if (!callback.e()) {
			Object[] args = new Object[1];
			r3.f_2 call = (r3.f_2) delegate;
			g3.t_2 logger = call.l;
			args[0] = call.a.name().a();
			logger.getClass();
			g3.t_2.J("onResponse for operation: %s. No callback present.", args);
			return;
		}
		((f3.a_2) callback.d()).b((y_2) response.b.d());
	}

	/**
	 * Without a callback, nothing is delivered and nothing is logged. Otherwise the error goes to
	 * the target's a overloads, picked by the instanceof checks in order, so a type that matches
	 * several checks takes the first branch.
	 */
	@Override
	public final void B(n3.b_2 error) {
		i3.f_2 callback = ((r3.f_2) delegate).e();
		if (!callback.e()) {
			Object[] args = new Object[1];
			r3.f_2 call = (r3.f_2) delegate;
			g3.t_2 logger = call.l;
			args[0] = call.a.name().a();
			logger.getClass();
			Arrays.copyOf(args, 1);
		} else if (error instanceof n3.c_2) {
			f3.a_2 target = (f3.a_2) callback.d();
			n3.c_2 httpError = (n3.c_2) error;
			target.a(httpError);
			l0 body = httpError.P;
			if (body != null) {
				// The body is closed only after the target has been notified, so the target must
				// not keep reading it after a returns.
				body.close();
			}
		} else if (error instanceof n3.e_2) {
			((f3.a_2) callback.d()).a((n3.e_2) error);
		} else if (error instanceof n3.d_2) {
			((f3.a_2) callback.d()).a((n3.d_2) error);
		} else {
			((f3.a_2) callback.d()).a(error);
		}
	}

	/**
	 * When r is present, runs its refetcher once; compareAndSet makes a second completion throw
	 * IllegalStateException. It then reports completion to the callback, or logs that none exists.
	 */
	@Override
	public final void D() {
		i3.f_2 callback = ((r3.f_2) delegate).e();
		if (((r3.f_2) delegate).r.e()) {
			r3.d_2 refetcher = (r3.d_2) ((r3.f_2) delegate).r.d();
			if (refetcher.e.compareAndSet(false, true)) {
				try {
					for (v_2 operationName : (List<v_2>) refetcher.c) {
						Map watchers = (Map) refetcher.d.d;
						t6_2.a(operationName, "operationName == null");
						Set set;
						synchronized (watchers) {
							Set set2 = (Set) watchers.get(operationName);
							if (set2 != null) {
								// Copying the set under the map's lock lets the iteration run
								// after the lock is released.
								set = new HashSet(set2);
							} else {
								set = Collections.emptySet();
							}
						}
						Iterator iterator = set.iterator();
						if (iterator.hasNext()) {
							ReceiptUtils.requireNull(iterator.next());
							throw null;
						}
					}
				} catch (Exception ignored) {
					g3.t_2 logger = refetcher.a;
					Object[] args = new Object[0];
					logger.getClass();
					g3.t_2.K("Failed to re-fetch query watcher", args);
				}
				ArrayList calls = refetcher.b;
				// Every queued call shares one counter that starts at the number of calls; with 3
				// calls it starts at 3.
				AtomicInteger atomicInteger = new AtomicInteger(calls.size());
				for (r3.f_2 refetchCall : (ArrayList<r3.f_2>) calls) {
					refetchCall.c(new r3.b_2(refetcher, atomicInteger, refetchCall));
				}
			} else {
				throw new IllegalStateException("Already Executed");
			}
		}
		if (!callback.e()) {
			Object[] args = new Object[1];
			r3.f_2 call = (r3.f_2) delegate;
			g3.t_2 logger = call.l;
			args[0] = call.a.name().a();
			logger.getClass();
			g3.t_2.J("onCompleted for operation: %s. No callback present.", args);
			return;
		}
		((f3.a_2) callback.d()).c(f3.b_2.COMPLETED);
	}

	/**
	 * Copies scalar fields from the Trace, then each counter's name and current count, each
	 * sub-trace converted recursively, the attributes and the non-null sessions, and returns the
	 * built proto.
	 */
	public final za.g0_2 toProto() {
		d0_2 builder = za.g0_2.L();
		builder.n(((Trace) delegate).S);
		builder.l(((Trace) delegate).Z.P);
		Trace trace = (Trace) delegate;
		builder.m(trace.Z.b(trace.a0));
		for (sa.a_2 counter : (Collection<sa.a_2>) ((Trace) delegate).T.values()) {
			String str = counter.P;
			long count = counter.Q.get();
			str.getClass();
			builder.j();
			za.g0_2.u((za.g0_2) builder.Q).put(str, count);
		}
		ArrayList arrayList = ((Trace) delegate).W;
		if (!arrayList.isEmpty()) {
			for (Trace subtrace : (ArrayList<Trace>) arrayList) {
				// Each sub-trace is wrapped with mode 27 and converted the same way, so nested
				// traces stay nested in the proto.
				za.g0_2 proto3 = new MultiDelegate(subtrace, 27).toProto();
				builder.j();
				za.g0_2.v((za.g0_2) builder.Q, proto3);
			}
		}
		Map<String, String> attributes = ((Trace) delegate).getAttributes();
		builder.j();
		za.g0_2.x((za.g0_2) builder.Q).putAll(attributes);
		Trace sessionTrace = (Trace) delegate;
		List unmodifiableList;
		// Sessions are filtered under the list's own lock, and null entries are dropped before
		// conversion.
		synchronized (sessionTrace.V) {
			ArrayList arrayList2 = new ArrayList();
			for (va.a_2 perfSession : (List<va.a_2>) sessionTrace.V) {
				if (perfSession != null) {
					arrayList2.add(perfSession);
				}
			}
			unmodifiableList = Collections.unmodifiableList(arrayList2);
		}
		a0_2[] sessionProtos = va.a_2.b(unmodifiableList);
		// When va.a_2.b returns null, the session field is left unset.
		if (sessionProtos != null) {
			List sessionList = Arrays.asList(sessionProtos);
			builder.j();
			za.g0_2.z((za.g0_2) builder.Q, sessionList);
		}
		return (za.g0_2) builder.h();
	}

	@Override
	public final n0_2 C() {
		return new n0_2(m0_2.a((k0_2) delegate));
	}

	/**
	 * Returns lottie_network_cache under the app's cache directory; a plain file with that name is
	 * deleted first so the directory can be created in its place.
	 */
	public final File networkCacheDir() {
		File parent = new File(((v8.a_2) delegate).P.getCacheDir(), "lottie_network_cache");
		if (parent.isFile()) {
			parent.delete();
		}
		if (!parent.exists()) {
			parent.mkdirs();
		}
		return parent;
	}

	/**
	 * Copies the stream into the temp-named cache file in 1024-byte chunks and overwrites any
	 * existing file. The output closes before the input, and the input stream is closed even when
	 * opening or writing the file fails.
	 */
	public final File writeTempFile(String lottieUrl, InputStream stream, CacheFileType extension) throws IOException {
		String fileName = cacheFileName(lottieUrl, extension, true);
		File file = new File(networkCacheDir(), fileName);
		try {
			OutputStream output = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[1024];
				int read;
				while ((read = stream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			stream.close();
		}
		return file;
	}

	// Field tag with varint wire type, then the ZigZag-encoded value.
	public final void writeSInt32(int fieldNumber, int value) {
		i4_2 output = (i4_2) delegate;
		output.Z(fieldNumber << 3);
		// The tag uses wire type 0, so fieldNumber << 3 is enough. For the value, -1 maps to (-1
		// >> 31) ^ -2 = 1, and 1 maps to 0 ^ 2 = 2.
		output.Z(value >> 31 ^ value + value);
	}

	/**
	 * Applies the same ZigZag mapping in 64 bits, so -2 becomes (-1) ^ (-4) = 3, and passes it
	 * with the field number to a0.
	 */
	public final void writeSInt64(int fieldNumber, long value) {
		((i4_2) delegate).a0(fieldNumber, value >> 63 ^ value + value);
	}

	public final void writeUInt32(int fieldNumber, int value) {
		i4_2 output = (i4_2) delegate;
		output.Z(fieldNumber << 3);
		output.Z(value);
	}

	public final void writeUInt64(int fieldNumber, long value) {
		((i4_2) delegate).a0(fieldNumber, value);
	}

	public final void writeBool(int fieldNumber, boolean value) {
		i4_2 output = (i4_2) delegate;
		output.Z(fieldNumber << 3);
		// After a varint tag, a bool is the single byte 1 or 0.
		output.Q(value ? (byte) 1 : (byte) 0);
	}

	public final void writeBytes(int fieldNumber, g4_2 value) {
		((i4_2) delegate).S(fieldNumber, value);
	}

	/**
	 * The raw bit pattern keeps NaN payloads unchanged and is written as a fixed 64-bit field.
	 */
	public final void writeDouble(int fieldNumber, double value) {
		((i4_2) delegate).V(fieldNumber, Double.doubleToRawLongBits(value));
	}

	// Negative values are written as sign-extended 64-bit varints.
	public final void writeInt32(int fieldNumber, int value) {
		i4_2 output = (i4_2) delegate;
		output.Z(fieldNumber << 3);
		// Non-negative values take the plain varint path; only negatives go through b0.
		if (value >= 0) {
			output.Z(value);
		} else {
			output.b0(value);
		}
	}

	public final void writeFixed32(int fieldNumber, int value) {
		((i4_2) delegate).T(fieldNumber, value);
	}

	public final void writeFixed64(int fieldNumber, long value) {
		((i4_2) delegate).V(fieldNumber, value);
	}

	public final void writeFloat(int fieldNumber, float value) {
		((i4_2) delegate).T(fieldNumber, Float.floatToRawIntBits(value));
	}

	// Wraps the message between start-group (3) and end-group (4) tags.
	public final void writeGroup(int fieldNumber, a6_2 schema, Object message) {
		i4_2 output = (i4_2) delegate;
		z3_2 value = (z3_2) message;
		output.Y(fieldNumber, 3);
		schema.e(value, output.a);
		output.Y(fieldNumber, 4);
	}

	/**
	 * Encoded the same way as writeInt32, so a negative enum value goes through b0.
	 */
	public final void writeEnum(int fieldNumber, int value) {
		i4_2 output = (i4_2) delegate;
		output.Z(fieldNumber << 3);
		if (value >= 0) {
			output.Z(value);
		} else {
			output.b0(value);
		}
	}

	public final void writeInt64(int fieldNumber, long value) {
		((i4_2) delegate).a0(fieldNumber, value);
	}

	// Length-delimited message; the serialized size is computed and cached when unknown.
	public final void writeMessage(int fieldNumber, a6_2 schema, Object message) {
		i4_2 output = (i4_2) delegate;
		z3_2 value = (z3_2) message;
		// Wire type 2 marks a length-delimited field; for example, field 5 gives the tag 5 << 3 |
		// 2 = 42.
		output.Z(fieldNumber << 3 | 2);
		int size = value.a();
		// -1 means the size is not yet known. The schema computes it and c stores it back before
		// the length prefix is written, because the prefix must come before the body.
		if (size == -1) {
			size = schema.zza(value);
			value.c(size);
		}
		output.Z(size);
		schema.e(value, output.a);
	}

	public final void writeSFixed32(int fieldNumber, int value) {
		((i4_2) delegate).T(fieldNumber, value);
	}

	public final void writeSFixed64(int fieldNumber, long value) {
		((i4_2) delegate).V(fieldNumber, value);
	}

	/**
	 * Ignores the Void result and returns the task that u3_2.r builds from TRUE.
	 */
	@Override
	public final Task then(Object voidResult) {
		Void result = (Void) voidResult;
		return u3_2.r(Boolean.TRUE);
	}

	/**
	 * Seeks the held descriptor back to offset 0 before returning it, so each caller reads from
	 * the start. An ErrnoException is wrapped as an IOException and rethrown unchecked.
	 */
	@Override
	public final ParcelFileDescriptor y() {
		try {
			g0_2 throwUnlessInitialized = (g0_2) delegate;
			throwUnlessInitialized.getClass();
			try {
				Os.lseek(((ParcelFileDescriptor) throwUnlessInitialized.Q).getFileDescriptor(), 0L, OsConstants.SEEK_SET);
			} catch (ErrnoException e) {
				throw new IOException(e);
			}
			return (ParcelFileDescriptor) throwUnlessInitialized.Q;
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final void c(Object voidResult) {
		Void result = (Void) voidResult;
	}

	/**
	 * On error, calls o() on the subscriber, then detaches it from its observable: first
	 * a(subscriber), then removal from e under the lock on b.
	 */
	@Override
	public final void t(Throwable error) {
		((v0_2) delegate).o();
		v0_2 subscriber = (v0_2) delegate;
		h0_2 randomObservable = subscriber.b;
		randomObservable.a(subscriber);
		synchronized (randomObservable.b) {
			randomObservable.e.remove(subscriber);
		}
	}

	@Override
	public final void g() {
	}

	/**
	 * Copies three inset values into h, i and j before h() runs, so h() sees the new values; the
	 * insets are returned unchanged.
	 */
	@Override
	public final k1_2 u(View view, k1_2 insets) {
		((n7.l_2) delegate).h = insets.a();
		((n7.l_2) delegate).i = insets.b();
		((n7.l_2) delegate).j = insets.c();
		((n7.l_2) delegate).h();
		return insets;
	}

	/**
	 * Does nothing and returns false unless DrawerLayout.m(view) holds and i(view) is not 2;
	 * otherwise calls c(view) and returns true.
	 */
	@Override
	public final boolean l(View view) {
		((DrawerLayout) delegate).getClass();
		if (!DrawerLayout.m(view) || ((DrawerLayout) delegate).i(view) == 2) {
			return false;
		}
		((DrawerLayout) delegate).c(view);
		return true;
	}

	/**
	 * Calls j(AUTO) on Z only when both Y and Z are set, then in every case calls v9.d_2.a with
	 * the display's W and U.
	 */
	@Override
	public final void m() {
		v9.d_2 inAppMessagingImpressionListener = ((v9.b_2) delegate).W;
		if (!(inAppMessagingImpressionListener.Y == null || inAppMessagingImpressionListener.Z == null)) {
			((com.bumptech.glide.h_2) inAppMessagingImpressionListener.Z).j(s9.v_2.AUTO);
		}
		v9.b_2 display = (v9.b_2) delegate;
		v9.d_2.a(display.W, display.U);
	}

	@Override
	public final j_2 v(AssetManager assetManager, String str) {
		return new j_2(assetManager, str, 0);
	}

	/**
	 * Ignores the factory: kind 11 gives an l4.b_2 over an AssetManager delegate with this as its
	 * helper, and any other kind gives a w_2 over a Resources delegate.
	 */
	@Override
	public final s_2 p(l4.y_2 factory) {
		switch (kind) {
		default:
			return new w_2((Resources) delegate, l4.a0_2.a);
		case 11:
			return new l4.b_2((AssetManager) delegate, this);
		}
	}

	/**
	 * With a non-empty path and node.f() true, only node.d().a is handled; otherwise every entry
	 * of node.e() is. For each child, the key from w_2.h is computed before k(child) runs and is
	 * then passed to events.n.
	 */
	@Override
	public final Object w(b9.f_2 path, Object replaceResult, Object result) {
		n_2 node = (n_2) replaceResult;
		Void ignored = (Void) result;
		if (!path.isEmpty() && node.f()) {
			g9.f_2 child = node.d().a;
			b9.v_2 events = ((b9.w_2) delegate).e;
			g9.f_2 key = b9.w_2.h(child);
			((b9.w_2) delegate).k(child);
			events.n(key);
		} else {
			for (g9.g_2 entry : (ArrayList<g9.g_2>) node.e()) {
				g9.f_2 child2 = entry.a;
				b9.v_2 events2 = ((b9.w_2) delegate).e;
				g9.f_2 key2 = b9.w_2.h(child2);
				((b9.w_2) delegate).k(child2);
				events2.n(key2);
			}
		}
		return null;
	}

	/**
	 * An EAN-13 code is a UPC-A code with a leading 0, so "0" and the code are combined by o_2.d
	 * and encoded as EAN_13; any other format throws.
	 */
	@Override
	public final lc.b_2 q(String code, jc.a_2 format, int width, int height, EnumMap enumMap) {
		if (format == jc.a_2.UPC_A) {
			return ((h_2) delegate).q(o_2.d("0", code), jc.a_2.EAN_13, width, height, enumMap);
		}
		throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
	}

	@Override
	public final j0_2 z() {
		return (k0_2) delegate;
	}

	@Override
	public final y.u_2 r() {
		return (y.u_2) delegate;
	}

	/**
	 * Chooses the thick type when fc.a_2.c() is true and the thin type otherwise, and wraps the
	 * options in a c7_2 through an ab.c_2 holder.
	 */
	@Override
	public final r.j0_2 zza() {
		p6_2 options = (p6_2) delegate;
		androidx.appcompat.widget.x_2 builder = new androidx.appcompat.widget.x_2();
		builder.c = fc.a_2.c() ? o6_2.TYPE_THICK : o6_2.TYPE_THIN;
		ab.c_2 holder = new ab.c_2(17, 0);
		holder.Q = options;
		builder.e = new c7_2(holder);
		return new r.j0_2(builder, 0);
	}

	@Override
	public final void a(q5.b_2 value) {
		((l_2) delegate).a(value);
	}

	/**
	 * TextUtils.isEmpty catches both a null and an empty id. When the measurement exists, the
	 * error is recorded on its X; otherwise the event is dropped. A non-empty id sends the event
	 * to zzaz().F as a k.g_2 task that holds this, the id and the bundle.
	 */
	@Override
	public final void n(Bundle bundle, String str) {
		if (TextUtils.isEmpty(str)) {
			n3_2 measurement = ((h5_2) delegate).a0;
			if (measurement != null) {
				n3_2.j(measurement.X);
				measurement.X.V.d("_err", "AppId not known when logging event");
				return;
			}
			return;
		}
		((h5_2) delegate).zzaz().F(new k.g_2(this, str, bundle));
	}

	/**
	 * Registers on the delegate's d() a j3_2 that holds this object and the call, with tag 14.
	 */
	@Override
	public final void o(q3.c_2 call) {
		((r3.f_2) delegate).d().a(new j3_2(this, call, 14));
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

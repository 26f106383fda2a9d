/*
 * A multipurpose object that implements many unrelated callback interfaces over one untyped
 * payload and an integer type code. Each constructor chooses a code and a payload, such as a
 * StateTracker, a LinkedHashMap, Resources, shared preferences, an option set, a node provider or
 * any caller-given object. Each method casts payload to the type it needs. A method therefore
 * works only on an instance built with a matching payload; otherwise it fails with
 * ClassCastException. Of the methods shown, only toString reads the type code, and only for code
 * 27.
 */
package session;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;

import androidx.appcompat.widget.MenuItemHoverListener;

import camera.ComponentPair;

import capture.CaptureOptions;

import checks.ArrayUtils;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import construction.InstanceConstructor;

import coordination.Coordinator;

import drawables.DrawableResource;

import encoding.EncodeOptions;
import encoding.FileEncoder;

import entries.RegistryEntry;

import fetchers.AssetFetcher;

import flags.FlagRegistry;
import flags.MenuDispatcher;

import futures.ChainFuture;
import futures.ResultCallback;

import holder.Config;
import holder.MutableOptions;
import holder.OptionKey;
import holder.OptionsSnapshot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ModelLoader;

import operations.ObjectAction;

import payment.AddPaymentBindingBase;

import pending.PendingItem;

import pools.ArrayPool;

import reflect.ReflectionHelper;

import resources.CombinedResult;
import resources.DataResource;

import results.ResultBuilder;

import rx.GetConsumer;
import rx.RxFunctions;

import tasks.TaskCallback;

import time.Completer;
import time.CompleterResolver;

import tracking.StateTracker;

import transcode.Transcoder;

import ui.HoverRunnable;
import ui.MenuHost;
import ui.MenuInfo;
import ui.MenuItemModel;
import ui.MenuModel;

import app.util2.TagLogger;

import values.ValueSource;

import app.viewmodel.ActionHandler;
import viewmodel.ReflectionAccessor;

import work.State;
import work.StateHolder;

public class SessionHelper implements MenuItemHoverListener, AddPaymentBindingBase, ResultCallback, CompleterResolver, TaskCallback, ValueSource, LoaderFactory, AssetFetcherSource, FileEncoder, Transcoder, ResultBuilder, RxFunctions, ObjectAction, InstanceConstructor {
    public Object payload;
    public int type;

    public SessionHelper() {
        // Type 15 owns a StateTracker that is given a reference to this instance.
        this.type = 15;
        this.payload = new StateTracker(this);
    }

    /**
     * General form: stores any object under any code. The caller must pair the code with the
     * payload that later methods will cast to.
     */
    public SessionHelper(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    public SessionHelper(int i) {
        this.type = 26;
        // The int argument is ignored. Type 26 gets a LinkedHashMap with initial capacity (int)(8
        // / 0.75) + 1 = 11, enough for eight entries at the default 0.75 load factor without a
        // resize.
        this.payload = new LinkedHashMap((int) (8.0f / 0.75f) + 1);
    }

    public SessionHelper(Resources resources) {
        // Type 17 keeps Resources for wrapResources.
        this.type = 17;
        this.payload = resources;
    }

    public SessionHelper(Context context) {
        // Type 18 tries to read a named shared-preferences file from another installed package's
        // context. If the package is not found, payload stays null; any other failure is logged as
        // a warning and also leaves payload null.
        this.type = 18;
        Object obj = null;
        try {
            AtomicBoolean atomicBoolean = MenuDispatcher.ENABLED;
            Context createPackageContext;
            try {
                createPackageContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException unused) {
                createPackageContext = null;
            }
            if (createPackageContext != null) {
                obj = createPackageContext.getSharedPreferences("google_ads_flags", 0);
            }
            this.payload = obj;
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            this.payload = null;
        }
    }

    public SessionHelper(Class cls) {
        // Type 22 stores the class object through the general constructor.
        this((Object) cls, 22);
    }

    public SessionHelper(int i, int i2) {
        this.type = i;
        // Type 8 gets a NodeProvider bound to this instance. Every other code gets a fresh
        // MutableOptions, which createRequestBuilder, putCaptureOption and getOptionsHolder cast
        // to. The second argument is never read.
        if (i != 8) {
            this.payload = MutableOptions.create();
            return;
        }
        this.payload = new NodeProvider(this);
    }

    public final CaptureOptions createRequestBuilder() {
        // Wraps a snapshot of the current options in a new CaptureOptions; payload must be a
        // MutableOptions.
        return new CaptureOptions(OptionsSnapshot.from((MutableOptions) this.payload));
    }

    @Override
    public final void apply(Object obj) {
        ((StateHolder) obj).setState(State.SCHEDULED);
    }

    /**
     * Always returns null, so no node is offered for any index.
     */
    public NodeInfo getFirstItem(int i) {
        return null;
    }

    public NodeInfo getSecondItem(int i) {
        return null;
    }

    @Override
    public final Object construct() {
        // Calls the stored no-arg Constructor. InstantiationException and IllegalAccessException
        // are wrapped in a RuntimeException together with the exception itself.
        try {
            return ((Constructor) this.payload).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            StringBuilder stringBuilder = new StringBuilder("Failed to invoke constructor '");
            stringBuilder.append(ReflectionHelper.describe((Constructor) this.payload));
            stringBuilder.append("' with no args");
            throw new RuntimeException(stringBuilder.toString(), e);
        } catch (InvocationTargetException e2) {
            StringBuilder stringBuilder2 = new StringBuilder("Failed to invoke constructor '");
            stringBuilder2.append(ReflectionHelper.describe((Constructor) this.payload));
            stringBuilder2.append("' with no args");
            // For InvocationTargetException the constructor's own thrown cause is wrapped instead,
            // so the trace points at the real failure rather than the reflection wrapper.
            throw new RuntimeException(stringBuilder2.toString(), e2.getCause());
        } catch (IllegalAccessException e3) {
            ReflectionAccessor accessor = ReflectionHelper.ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public final String setChainResult(Completer completer) {
        // The completer may be set only once. On a second call completer is already non-null, so
        // the check is passed false.
        boolean z = ((ChainFuture) this.payload).completer == null;
        ArrayUtils.check("The result can only set once!", z);
        ((ChainFuture) this.payload).completer = completer;
        // Returns a label of the form FutureChain[...] built from the future's string form.
        StringBuilder stringBuilder = new StringBuilder("FutureChain[");
        stringBuilder.append((ChainFuture) this.payload);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Reports every activity result as not handled.
     */
    public boolean handleActivityResult(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final Object buildResult() {
        // The payload must be a ComponentPair. Its registry and coordinator become a new
        // CombinedResult on each call.
        ComponentPair pair = (ComponentPair) this.payload;
        return new CombinedResult((FlagRegistry) pair.registry, (Coordinator) pair.coordinator);
    }

    /**
     * As with Map.put, a key that is already present has its entry replaced.
     */
    public final void putEntry(String str, RegistryEntry entry) {
        ((Map) this.payload).put(str, entry);
    }

    @Override
    public final void logSurfaceError(Throwable th) {
        TagLogger.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th);
    }

    public final void putCaptureOption(CaptureRequest.Key key, Object obj) {
        OptionKey baseOption = CaptureOptions.BASE_OPTION;
        // Each capture-request key is stored under an id made of a fixed prefix plus the key's
        // name. For example, a key named x becomes camera2.captureRequest.option.x, so two keys
        // with the same name map to the same id.
        StringBuilder stringBuilder = new StringBuilder("camera2.captureRequest.option.");
        stringBuilder.append(key.getName());
        ((MutableOptions) this.payload).insert(new OptionKey(Object.class, key, stringBuilder.toString()), obj);
    }

    @Override
    public final ModelLoader createAssetLoader(LoaderRegistry registry) {
        // Builds a loader over the stored AssetManager and passes this instance as its fetcher
        // source.
        return new AssetLoader((AssetManager) this.payload, this);
    }

    @Override
    public final void drawSurface(Object obj) {
        Surface surface = (Surface) obj;
        ReceiptUtils.requireNull(this.payload);
        throw null;
    }

    // Opens the menu shown after the hovered one once a 200 ms delay has passed
    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        ((MenuHost) this.payload).handler.removeCallbacksAndMessages(null);
        // Finds the index of the hovered menu among the menus currently showing. If it is absent,
        // nothing is scheduled, although all pending callbacks were already cleared.
        int size = ((MenuHost) this.payload).showingMenus.size();
        MenuInfo nextInfo = null;
        int i = 0;
        int i2 = -1;
        while (i < size) {
            if (menu == ((MenuInfo) ((MenuHost) this.payload).showingMenus.get(i)).menu) {
                i2 = i;
                break;
            }
            i++;
        }
        if (i2 != -1) {
            // The entry after the hovered menu is taken as nextInfo. When the hovered menu is
            // last, nextInfo stays null and the runnable is still posted.
            i2++;
            if (i2 < ((MenuHost) this.payload).showingMenus.size()) {
                nextInfo = (MenuInfo) ((MenuHost) this.payload).showingMenus.get(i2);
            }
            HoverRunnable runnable = new HoverRunnable(this, nextInfo, item, menu, 0);
            // The menu is passed as the token to postAtTime, so onItemHoverExit can cancel exactly
            // this runnable by removing callbacks for that menu.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            ((MenuHost) this.payload).handler.postAtTime(runnable, menu, uptimeMillis);
        }
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((MenuHost) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean writeStreamToFile(Object obj, File file, EncodeOptions options) {
        // Copies the stream to the file in chunks through a 65536-byte buffer borrowed from the
        // pool. It returns true only if every read and write succeeded and the file closed without
        // error.
        InputStream inputStream = (InputStream) obj;
        ArrayPool pool = (ArrayPool) this.payload;
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a close failure count as a failed copy. The second close
            // in finally ignores any error.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            // Failures are logged only when debug logging is enabled for this tag, and are
            // reported through the false return rather than thrown.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on every path, whether the copy succeeded or
            // failed.
            pool.put(buffer);
        }
        return z;
    }

    @Override
    public final AssetFetcher openFontFile(AssetManager assetManager, String str) {
        // Creates a fetcher for the named asset, with 1 as its third argument.
        return new AssetFetcher(assetManager, str, 1);
    }

    @Override
    public final Object checkPendingEntries(GetConsumer getConsumer, Object obj, Object obj2) {
        for (Map.Entry value : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            PendingItem item = (PendingItem) value.getValue();
            if (!item.handled) {
                ((ActionHandler) this.payload).handle(new PendingItem(item.key, item.value, item.source, true, item.metadata));
                throw null;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Only type 27 gets a custom string, taken from its URL payload; every other code uses
        // Object's default form.
        switch (this.type) {
            case 27:
                return ((URL) this.payload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Config getOptionsHolder() {
        // Returns the payload itself rather than a copy, so edits made through the holder show up
        // in later createRequestBuilder snapshots.
        return (MutableOptions) this.payload;
    }

    @Override
    public final DataResource wrapResources(DataResource resource, EncodeOptions options) {
        Resources resources = (Resources) this.payload;
        // A null resource yields null; any other resource is wrapped with the stored Resources in
        // a DrawableResource.
        return resource == null ? null : new DrawableResource(resources, resource);
    }
}

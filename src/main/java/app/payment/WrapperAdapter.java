/*
 * Adapts one wrapped object to many unrelated callback, encoder and provider interfaces. Each
 * constructor stores its argument, or something built from it, in value and sets kind to a code
 * for that role. Each interface method casts value to the type it needs, so a method works only on
 * an instance built by the matching constructor; on any other kind it throws ClassCastException.
 * The methods b, toString and onFinished switch on kind to choose between roles. A shared instance
 * of kind 0 and a CoreHelper are created lazily by getInstance.
 */
package app.payment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.cache.EncodeCache;
import app.callbacks.StringArrayCallback;
import app.core.CoreHelper;
import app.dialog.DialogOptionClickListener;
import app.drawable.LazyDrawableResource;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.format.PatternParser;
import app.format.PatternProperties;
import app.format.PatternProvider;
import app.format.PropertiesPattern;
import app.jobs.AdJob;
import app.jobs.JobDispatcher;
import app.json.JsonSink;
import app.net.RealRequestCall;
import app.net.RequestCall;
import app.net.RequestClient;
import app.pipeline.ConstructorMarker;
import app.pipeline.DefaultInputProcessor;
import app.pipeline.InputProcessor;
import app.pipeline.Platform;
import app.pipeline.PredictionProcessor;
import app.pipeline.Processor;
import app.pipeline.StateTracker;
import app.podcast.PodcastDao;
import app.pool.BufferPool;
import app.poster.PosterLongClickListener;
import app.reactive.ValueHolder;
import app.report.ReportSubmitListener;
import app.resource.ResourceHolder;
import app.transcode.Transcoder;
import app.transfer.TransferCallback;
import app.transfer.TransferException;
import app.transfer.TransferManager;
import app.transfer.TransferSession;
import app.transfer.TransferStatus;
import app.transfer.TransferTracker;
import kotlin.jvm.internal.Intrinsics;

import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonObject;
import com.razorpay.a1_2;
import com.razorpay.b0_2;
import com.razorpay.c1_2;
import com.razorpay.e_2;
import com.razorpay.f1_2;
import com.razorpay.k_2;
import com.razorpay.l_2;
import com.razorpay.m_2;
import com.razorpay.n0_2;
import com.razorpay.p1_2;
import com.razorpay.q0_2;
import com.razorpay.r1_2;
import com.razorpay.t0_2;
import com.razorpay.t_2;
import com.razorpay.u_2;
import com.razorpay.v0_2;
import com.razorpay.y0_2;
import com.yandex.metrica.rtm.client.DataSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which of the implemented interfaces can be used depends on kind; the class keeps no other
 * per-instance state.
 */
public class WrapperAdapter implements StringArrayCallback, FileEncoder, Transcoder, PatternProvider, TransferCallback, u_2, m_2, v0_2, JsonSink, OnSuccessListener {



    /**
     * Holds the wrapped object. Its runtime type is fixed by the constructor that set kind, and
     * every accessor casts it without checking.
     */
    public Object value;
    public static WrapperAdapter instance;
    public static CoreHelper sharedHelper;

    /**
     * Synchronized, so concurrent first calls create one instance and one CoreHelper. Kind 0
     * matches no branch of the int constructor, so this instance's value stays null.
     */
    public static synchronized WrapperAdapter getInstance() {
        if(instance == null) {
            instance = new WrapperAdapter(0);
            sharedHelper = new CoreHelper();

        }
        return instance;
    }


    /**
     * Reads a float from the kind 2 nested map: key selects an inner map, key2 selects a float
     * array, and colorPos indexes into it. A missing key, a null inner map or array, or an index
     * past the end gives Float.NaN; for example, an array of length 3 with colorPos 3 returns NaN.
     * colorPos must not be negative, because a negative index passes the length check and then
     * throws.
     */
    public float getFloatAt(Object key,String key2, int colorPos) {

        if(!((HashMap) value).containsKey(key)){
            return Float.NaN;
        }
        HashMap arraysByKey = ((HashMap) ((HashMap) value).get(key));
        if(arraysByKey == null || !arraysByKey.containsKey(key2)){
            return Float.NaN;
        }
        float[] values = (float[]) arraysByKey.get(key2);
        if(values == null){
            return Float.NaN;
        }
        if(values.length > colorPos){
            return values[colorPos];
        }
        return Float.NaN;


    }

    // Selects which of the wrapped roles this instance serves
    public int kind;

    /**
     * Needs the kind 25 JSON options. It returns null when there is no "prefill" entry or when
     * that entry is not a JSON object.
     */
    public JSONObject getPrefill() {
        return ((JSONObject) value).optJSONObject("prefill");
    }

    /**
     * Length of the StringBuffer that the String constructor builds for any mode other than 25.
     */
    public int getLength() {
        return ((StringBuffer) value).length();
    }

    /**
     * Wraps the {@link BufferPool} that supplies buffers for stream encoding.
     */
    public WrapperAdapter(BufferPool value) {
        kind = 6;
        this.value = value;
    }


    /**
     * Wraps a {@link ViewGroup}: kind 17 keeps the container itself, any other kind its overlay.
     */
    public WrapperAdapter(ViewGroup group, int id) {
        kind = id;
        // Only kind 17 null-checks group and keeps the container itself. Every other kind calls
        // getOverlay, which fails on a null group.
        if(kind == 17){

            Intrinsics.checkNotNullParameter(group, "adContainer");
            value = group;
        } else {
            this.value = group.getOverlay();
        }
    }



    /**
     * Works only when value is a ViewGroupOverlay, that is, when the ViewGroup constructor got an
     * id other than 17.
     */
    public void removeView(View view) {
        ((ViewGroupOverlay) this.value).remove(view);
    }

    public WrapperAdapter(Resources resources) {
        this.kind = 7;
        this.value = resources;
    }


    /**
     * Mode 25 parses type as JSON options; any other mode copies the text into a StringBuffer. If
     * parsing fails, the error goes to e_2.f and value stays null, so later JSON accessors on this
     * instance throw NullPointerException.
     */
    public WrapperAdapter(String type, int mode) {
        this.kind = mode;
        if(mode == 25){

            try {
                this.value = new JSONObject(type);
            } catch (JSONException e) {
                e_2.f(e, "critical", e.getMessage());
            }
        } else {
            this.value = new StringBuffer(type);
        }
    }

    /**
     * Builds one PropertiesPattern for each DialogOptionClickListener value and stores it at that
     * value's ordinal. A single copy of styleValue is reused across the loop, so each keyword's
     * pattern is parsed into the state left by the previous ones. Every PropertiesPattern is
     * constructed from that same mutable object.
     */
    public WrapperAdapter(PosterLongClickListener patterns, PatternProperties styleValue) {
        kind = 9;
        value = new PropertiesPattern[DialogOptionClickListener.COUNT];
        PatternProperties adaptedStyle = new PatternProperties();
        adaptedStyle.copyFrom(styleValue);

        for (DialogOptionClickListener dialogType: DialogOptionClickListener.VALUES)
        {
            String keyword = dialogType.getKeyword();

            // Fall back to the 'other' pattern, then the default
            String dialogStyle = patterns.patternsByKeyword.get(keyword);
            if (dialogStyle == null) {
                // When the keyword is itself "other", a second lookup would repeat the first, so
                // the code goes straight to the default pattern.
                if (!keyword.equals("other")) {
                    dialogStyle = patterns.patternsByKeyword.get("other");
                }
                if (dialogStyle == null) {
                    dialogStyle = PosterLongClickListener.defaultPattern;
                }
            }

           // Parsing changes adaptedStyle in place, which is why the order of VALUES matters to
           // the result.
           PatternParser.parseInto(dialogStyle, adaptedStyle, 0);

            ((PropertiesPattern[]) value)[dialogType.ordinal()] = new PropertiesPattern(adaptedStyle);
        }
    }

    /**
     * Only kinds 1, 2, 8, 14 and 28 create a value here; any other kind, including 0, leaves value
     * null. The kind 28 pattern matches one whitespace character, comma or semicolon.
     */
    public WrapperAdapter(int kind) {
        this.kind = kind;

        if (kind == 1) {
            this.value = new ArrayDeque<String>();
        } else if(kind == 2){
            this.value = new HashMap<String, HashMap<String, float[]>>();
        }  else if (kind == 8) {
            this.value = Collections.EMPTY_SET;
        }else if (kind == 28) {
            final String regex = "[\\p{Space},;]";
            value = Pattern.compile(regex);
        } else if(kind == 14){
            this.value = new StateTracker();
        }
    }

    /**
     * Starts from the existing prefill object, or a new one if there is none, and adds the key. It
     * then writes the object back under "prefill" so that a newly created object gets attached. A
     * JSONException from either put is reported through e_2.f and not thrown.
     */
    public void putPrefill(String key,Object value) {
        JSONObject prefill = new JSONObject();
        if (getPrefill() != null) prefill = getPrefill();
        try {
            prefill.put(key, value);
        } catch (JSONException e) {
            e_2.f(e, "error", e.getMessage());
        }
        try {
            ((JSONObject) this.value).put("prefill", prefill);
        } catch (JSONException e) {
            e_2.f(e, "error", e.getMessage());
        }
    }

    /**
     * Needs kind 26. It queues one job of type 2 with no payload and always returns an empty
     * array.
     */
    @Override
    public String[] syncState() {
        JobDispatcher dispatcher = (JobDispatcher) this.value;
        dispatcher.dispatch(AdJob.create(2, null, null, 1));
        return new String[0];
    }

    /**
     * Queues two jobs carrying the same strings, type 3 first and then type 1, and always returns
     * an empty array.
     */
    @Override
    public String[] dispatchStrings(String[] strings) {
        ((JobDispatcher) this.value).dispatch(AdJob.create(3, null, strings, 0));
        ((JobDispatcher) this.value).dispatch(AdJob.create(1, null, strings, 1));
        return new String[0];
    }

    /**
     * Handles a version response. Kind 21 compares "magic_version" and wraps a b0_2; every other
     * kind compares "otpelf_version" and so must wrap an n0_2, which is kind 24. On a mismatch,
     * each branch passes the concatenation of two k_2 fields to r1_2.a together with the wrapped
     * object and the new version.
     */
    @Override
    public void b(t0_2 response) {
        switch (kind) {
            case 21:
                String responseBody = response.b;
                // In the kind 21 branch a null body is ignored silently, whereas the default
                // branch logs it.
                if (responseBody != null) {
                    try {
                        String str = l_2.r(responseBody, "magic_version");
                        String fetchedJSON = com.razorpay.l_2.o(((b0_2) value).a, "magic_version");
                        if (!fetchedJSON.equals(str)) {
                            b0_2 preferences = ((b0_2) value);
                            k_2 config = c1_2.g();
                            String replace = config.n + config.p;

                            r1_2.a(replace, new ValueHolder<>(preferences, str));
                        }
                    } catch (Exception e) {
                        com.razorpay.e_2.f(e, "error", "Could not extract version from server json");
                    }
                }

        break;
        // Covers every kind except 21; this branch returns instead of falling out of the switch.
        default:
            String responseBody2 = response.b;
            if (responseBody2 == null) {
                Log.d("com.razorpay.checkout", "No version received");
            } else {
                try {
                    String optString = l_2.r(responseBody2, "otpelf_version");
                    String fetchedVersion = com.razorpay.l_2.o(((n0_2) this.value).a, "otpelf_version");
                    // When the versions are equal, the code only logs the current version and
                    // starts no update.
                    if (!fetchedVersion.equals(optString)) {
                        Log.d("com.razorpay.checkout", "Updating OTPElf");
                        n0_2 metadataManager = (n0_2) this.value;
                        Objects.requireNonNull(metadataManager);
                        k_2 g = p1_2.g();
                        String str2 = g.j + g.l;
                        r1_2.a(str2, new com.razorpay.d_2(metadataManager,  optString));
                    } else {
                        Log.d("com.razorpay.checkout", "OTPElf on latest version: " + fetchedVersion);
                    }
                } catch (Exception e2) {
                    com.razorpay.e_2.f(e2, "error", "Could not extract version from server json");
                    Log.e("com.razorpay.checkout", "Could not extract version from server json");
                }
            }
            return;
        }
    }


    /**
     * Like the other pattern queries below, this needs kind 9 and delegates to the pattern stored
     * at the OTHER ordinal.
     */
    @Override
    public boolean isOther() {
        return ((PropertiesPattern[]) this.value)[DialogOptionClickListener.OTHER.ordinal()].isOther();
    }

    @Override
    public boolean isOtherFraction() {
        return ((PropertiesPattern[]) this.value)[DialogOptionClickListener.OTHER.ordinal()].isOtherFraction();
    }

    public WrapperAdapter(TransferManager manager) {
        kind = 13;
        value = manager;
    }

    public WrapperAdapter(TransferSession session) {
        kind = 11;
        value = session;
    }



    /**
     * Needs kind 6 with an InputStream as data. It copies the stream into file in chunks from a 64
     * KiB buffer borrowed from the pool. It returns true only if every read, write and the first
     * close succeed; an IOException is logged at debug level when that is enabled, and the result
     * is false. The input stream is not closed here.
     */
    @Override
    public boolean writeToFile(Object data, File file, EncodeOptions options) {

        InputStream is = ((InputStream) data);
        byte[] ioBuffer = ((BufferPool) value).get(64 * 1024, byte[].class);
        OutputStream os = null;
        boolean success = false;
        try {
            try {
                os = new FileOutputStream(file);
                int read;
                while ((read = is.read(ioBuffer)) != -1) {
                    os.write(ioBuffer, 0, read);
                }
                // Closing inside the try means a failed close counts as a failed write. The close
                // in the finally block then runs again and ignores any error.
                os.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        } finally {
            ((BufferPool) value).put(ioBuffer);
        }
        return success;
    }

    /**
     * Throws NullPointerException if the OTHER slot holds no pattern; otherwise it always returns
     * true.
     */
    @Override
    public boolean hasBody() {
       Objects.requireNonNull(((PropertiesPattern[]) value)[DialogOptionClickListener.OTHER.ordinal()]);
       return true;
    }

    @Override
    public String toString() {
        // Only kind 10 returns the buffer's text; every other kind uses Object.toString.
        switch (this.kind) {
            case 10:
                return ((StringBuffer) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The low 8 bits of i pick the pattern, and the full i is passed on; for example, i = 0x103
     * reads index 3. An index past the array length throws.
     */
    @Override
    public String getString(int i) {
        return ((PropertiesPattern[]) this.value)[i & 0xff].getString(i);
    }

    @Override
    public int getStringLength(int i) {
        return getString(i).length();
    }

    /**
     * Returns true only when the options contain "external" with a "wallets" array whose JSON text
     * contains checkWallet. The test is a substring search over that text, so it also matches part
     * of an entry. A missing or non-array "wallets" throws JSONException, which is reported, and
     * the method returns false.
     */
    public boolean hasWallet(String checkWallet) {
        try {
            JSONObject options = ((JSONObject) value);
            if (((!options.has("external")) || !options.getJSONObject
                    ("external").getJSONArray("wallets").toString().contains(checkWallet)))
                return false;
        } catch (Exception e) {
            e_2.f(e, "warning", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Needs kind 27. It logs the location and forwards it unchanged to the wrapped
     * LocationListener.
     */
    @Override
    public void onSuccess(Object location) {
        Location loc  = (Location) location;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + loc);
        ((LocationListener) this.value).onLocationChanged(loc);
    }

    @Override
    public void onStrings( String[] strings) {

    }


    /**
     * Needs kind 20. g and p differ only in the flag: String.format renders Boolean.TRUE as true,
     * which gives isClicked: true, and p gives false.
     */
    @Override
    public void g() {
       t_2 webTakeout = ((a1_2) value).d.b;
        String postMessageJs = "javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})";
        postMessageJs = String.format(postMessageJs, Boolean.TRUE);

        ((f1_2) webTakeout).f(1, postMessageJs);
    }

    @Override
    public void p() {
        t_2 webTakeout = ((a1_2) value).d.b;
        String postMessageJs = "javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})";
        postMessageJs = String.format(postMessageJs, Boolean.FALSE);

        ((f1_2) webTakeout).f(1, postMessageJs);
    }

    /**
     * Needs kind 23. The device details are inserted as their JSON text, so the script receives an
     * object literal and not a quoted string.
     */
    @Override
    public void l(JSONObject deviceDetails) {
        t_2 webTakeout = ((y0_2) value).b;
        String postMessageJs = String.format("javascript: window.getDeviceDetails(%s)", deviceDetails.toString());
        ((f1_2) webTakeout).f(1, postMessageJs);
    }

    /**
     * The parameter named value hides the field, so the field must be reached through this.value.
     * An existing key is overwritten, and a JSONException is reported, not thrown.
     */
    public void putOption(String key, Object value) {
        try {
            ((JSONObject) this.value).put(key, value);
        } catch (JSONException e) {
            e_2.f(e, "error", e.getMessage());
        }
    }

    /**
     * Queues a job of type 0 that carries the JSON text of json.
     */
    @Override
    public void sendJson(JsonObject json) {
        JobDispatcher dispatcher = (JobDispatcher) this.value;
        dispatcher.dispatch(AdJob.create(0, json.toString(), null,  1));
    }

    @Override
    public boolean isEnabled() {
        return ((PropertiesPattern[]) this.value)[DialogOptionClickListener.OTHER.ordinal()].enabled;
    }

    @Override
    public char charAtIndex(int i, int c) {
        return getString(i).charAt(c);
    }

    /**
     * Needs kind 7, because the drawable is built against the wrapped Resources.
     */
    @Override
    public ResourceHolder<BitmapDrawable> transformDrawable(ResourceHolder<Bitmap> bitmapResource, EncodeOptions options) {
        return LazyDrawableResource.obtain((Resources) this.value, bitmapResource);
    }

    @Override
    public boolean checkFlag(int i) {
       return ((PropertiesPattern[]) this.value)[DialogOptionClickListener.OTHER.ordinal()].checkFlag(i);
    }

    public WrapperAdapter(y0_2 downloadListener) {
        kind = 23;
        value = downloadListener;
    }

    public WrapperAdapter(a1_2 webTakeoutCallback) {
        kind = 20;
        value = webTakeoutCallback;
    }

    /**
     * Returns false when "send_sms_hash" is absent and the stored boolean when it is present. If
     * reading it throws, for example because the value is not a boolean, the error is logged and
     * reported and the method returns true.
     */
    public boolean getSendSmsHash() {
        try {
            if (((JSONObject) this.value).has("send_sms_hash")) {
                return ((JSONObject) this.value).getBoolean("send_sms_hash");
            }
        } catch (JSONException e) {
            Log.e("com.razorpay.checkout", "Error reading options!", e);
            e_2.f(e, "error:exception", e.getMessage());
            return true;
        }
        return false;
    }

    public DataSender getDataSender() {
        return (DataSender) this.value;
    }

    public WrapperAdapter(q0_2 restClient) {
            kind = 22;
        value = restClient;
    }

    /**
     * Stores the processors as an array, with the input processor at index 0 and the predictor at
     * index 1.
     */
    public WrapperAdapter(InputProcessor inner, PredictionProcessor predictor) {
        kind = 15;
        value = new Processor[]{inner, predictor};
    }

    /**
     * Delegates to the kind 15 constructor with a new DefaultInputProcessor and a new
     * PredictionProcessor.
     */
    public WrapperAdapter(InputProcessor inner, PredictionProcessor predictor, int mask, ConstructorMarker marker) {
        this(Platform.level != 2 ? new DefaultInputProcessor() : new DefaultInputProcessor(), new PredictionProcessor());
    }



    /**
     * Needs kind 19. The call pairs the listener with the wrapped client.
     */
    public RequestCall createRequest(ReportSubmitListener request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new RealRequestCall(request, ((RequestClient) value));
    }

    public WrapperAdapter(JobDispatcher jobScheduler) {
        kind = 26;
        value = jobScheduler;
    }

    public WrapperAdapter(n0_2 metadataManager) {
        kind = 24;
        value = metadataManager;
    }



    public WrapperAdapter(b0_2 preferencesManager) {
        kind = 21;
        value = preferencesManager;
    }






    public WrapperAdapter(EncodeCache encodeCache) {
        kind = 18;
        value = encodeCache;
    }

    public WrapperAdapter(PodcastDao podcastDao) {
        kind = 16;
        value = podcastDao;
    }

    public WrapperAdapter(RequestClient client) {
        kind = 19;
        value = client;
    }

    public WrapperAdapter(LocationListener locationListener) {
        kind = 27;
        value = locationListener;
    }

    public WrapperAdapter(DataSender dataSender) {
        kind = 29;
        value = dataSender;
    }

    @Override
    public boolean isSupported() {
        return ((PropertiesPattern[]) this.value)[DialogOptionClickListener.OTHER.ordinal()].isSupported();
    }

    public WrapperAdapter(TransferTracker tracker) {
        kind = 12;
        value = tracker;
    }

    /**
     * Kind 11 acts only on failure: it logs the failure, and for a TransferException it also
     * reports status 200. Kind 12 decrements the pending count every time and completes the
     * tracker only when the count reaches zero while the state is 2. Any other kind must wrap a
     * TransferManager, which is kind 13, and it advances to the next transfer whatever the
     * outcome.
     */
    public void onFinished(byte[] uploadToken, boolean action, Exception exception, int connectionId) {
        switch (this.kind) {
            case 11:
                if (!action) {
                    Objects.requireNonNull((TransferSession) this.value);
                    TransferTracker.logFailure(exception, connectionId);
                    if (exception instanceof TransferException) {
                        TransferManager.report(TransferStatus.of(200));
                    }
                }
                return;
            case 12:
                TransferTracker tracker = (TransferTracker) this.value;
                if (--tracker.pendingCount == 0 && tracker.state == 2) {
                    tracker.complete();
                }
                return;
            default:
                ((TransferManager) this.value).next();
                return;
        }
    }

    public WrapperAdapter(AppDatabase db) {
        kind = 5;
        value = db;
    }
}

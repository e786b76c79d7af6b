/*
 * Multi-purpose holder with two untyped slots, first and second, whose meaning is chosen by the
 * int type that each constructor sets; each method reads the slots under one layout. Layouts
 * include an SQLite query with bind arguments (2), a scale applied after a delegate quantity
 * processor (5), two byte strings for encoding (6), device and network info (7), web view and
 * state maps (8) and an SMS listener list (11). Others are per-tool-type values with a default (1)
 * and a DSA-style signer over elliptic-curve (17) or finite-field keys. Most methods cast the
 * slots without checking type, so calling a method meant for another layout can throw
 * ClassCastException. Only the signer methods and finishSessions switch on type.
 */
package app.reactive;

import a2.PointMultiplier;

import ab.MutableQuantity;
import ab.Quantity;
import ab.QuantityProcessor;
import ab.QuantityResult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import retrofit2.Response;

import co.DsaSigner;
import co.PosterLongClickListener;
import co.RandomSource;
import co.SignerParameters;

import com.iab.omid.library.oguryco.Omid;
import com.razorpay.b0_2;
import com.razorpay.c1_2;
import com.razorpay.l1_2;
import com.razorpay.m_2;
import com.razorpay.t0_2;
import com.razorpay.z0_2;

import androidx.core.util.Preconditions;

import gc.AdWebView;
import gc.CallbackScripts;
import gc.DeviceInfo;
import gc.NetworkInfo;
import gc.NetworkMonitor;
import gc.WebViewController;
import gc.WebViewKeys;
import gc.WebViewState;

import gp.CombMultiplier;
import gp.EcAlgorithms;
import gp.EcConstants;
import gp.EcPoint;

import hq.BigIntegerUtil;
import hq.ByteArrays;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import n4.ScriptRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p1.AdSessionHolder;
import androidx.sqlite.db.SupportSQLiteProgram;

import qo.DsaGroupParameters;
import qo.DsaKeyParameters;
import qo.DsaPrivateKey;
import qo.DsaPublicKey;
import qo.EcDomainParameters;
import qo.EcKeyParameters;
import qo.EcPrivateKey;
import qo.EcPublicKey;
import qo.RandomizedParameters;

import androidx.sqlite.db.SupportSQLiteQuery;

import wb.DefaultEncodingStep;
import wb.EncodingException;
import wb.EncodingStep;
import wb.SmsReceiver;
import wb.TokenException;
import wb.TokenSegment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder class for SQLite query with it's bindArgs.
 */
public class ValueHolder<T> implements
        SupportSQLiteQuery,
        QuantityProcessor,
        m_2,
        fh.Opener,
        DsaSigner {

    /**
     * Holds the primary object of the current layout, e.g. the SQL string, the signing key, the
     * web view map or the tool-type slot list. init, registerSmsReceiver, unregisterSmsReceiver
     * and initScanner replace it later.
     */
    public Object first;
    public Object second;
    /**
     * Chooses the slot layout and is set only by constructors. verifySignature, generateSignature,
     * getOrder and init read it (17 = elliptic curve, anything else = finite field), and so does
     * finishSessions (8 = web views).
     */
    public int type;


    public ValueHolder(int type) {
        this.type = type;
        // Types other than 10, 11 and 14 leave both slots null. A signer built with 17 gets its
        // key and random source later, from init.
        if (type == 10) {
            second = NetworkMonitor.instance;
        } else if (type == 11) {
            second = new ArrayList<>();
        } else if (type == 14) {
            first = new ArrayList<>();
            second = new kl.ItemCollection();
        }
    }

    public ValueHolder(yn.Adapter adapter) {
        type = 15;
        second = new Vector();
        first = adapter;
    }

    public ValueHolder(String query, Object[] bindArgs) {
        type = 2;
        first = query;
        second = bindArgs;
    }

    public ValueHolder(NetworkMonitor networkMonitor) {
        type = 10;
        second = networkMonitor;
    }

    /**
     * Lazily creates the shared instance with type 11, so its second slot is an empty listener
     * list for the SMS methods.
     */
    public static ValueHolder getInstance() {
        if (instance == null) {
            instance = new ValueHolder<>(11);
        }
        return instance;
    }

    public ValueHolder(gb.Scale scale, QuantityProcessor delegate) {
        type = 5;
        first = scale;
        second = delegate;
    }

    /**
     * Stores both strings as bytes in the platform default charset. buildToken reads first and
     * encodeBytes reads second.
     */
    public ValueHolder(String str, String str2) {
        type = 6;
        first = str.getBytes();
        second = str2.getBytes();
    }

    public ValueHolder(BigInteger bigInteger, BigInteger bigInteger2) {
        type = 19;
        first = bigInteger;
        second = bigInteger2;
    }

    public ValueHolder(AdSessionHolder sessionHolder, PosterLongClickListener posterLongClickListener) {
        type = 16;
        first = sessionHolder;
        second = posterLongClickListener;
    }

    public ValueHolder(fh.Opener opener, fh.Operator operator) {
        type = 13;
        first = opener;
        second = operator;
    }

    /**
     * first maps String keys to web views and second maps keys to their states. getActiveWebViews
     * joins the two.
     */
    public ValueHolder(Map webViews, Map<String, WebViewState> webViewStates) {
        type = 8;
        first = webViews;
        second = webViewStates;
    }

    public ValueHolder(Context context, DeviceInfo deviceInfo, NetworkInfo networkInfo) {
        type = 7;

        first = deviceInfo;
        second = networkInfo;
    }

    public ValueHolder(b0_2 auth, String merchantKeyId) {
        type = 12;
        second = auth;
        first = merchantKeyId;
    }

    public ValueHolder(Response rawResponse, Throwable throwable) {
        type = 0;
        this.first = rawResponse;
        this.second = throwable;
    }

    /**
     * Delegates with null bind arguments, so getArgCount returns 0 and bindTo binds nothing.
     */
    public ValueHolder(String str) {
        this(str, (Object[]) null);
        type = 2;
    }

    /**
     * Five null slots, one per MotionEvent tool type 0 to 4. A null default value makes this
     * constructor throw IllegalArgumentException.
     */
    public ValueHolder(Object value) {
        type = 1;
        this.first = Arrays.asList(null, null, null, null, null);
        Preconditions.checkArgument(value != null);
        second = value;
    }

    /**
     * Runs the delegate on the quantity first and returns its result, then applies this scale to
     * the same quantity in place. The magnitude shift is always applied; the multiplier only when
     * it is set and the value is non-zero. The quantity must be a MutableQuantity, or the cast
     * throws ClassCastException.
     */
    @Override
    public QuantityResult applyScale(Quantity parsedInt) {
        QuantityResult sourceParsed = ((QuantityProcessor) second).applyScale(parsedInt);
        gb.Scale scale = (gb.Scale) first;
        MutableQuantity quantity = (MutableQuantity) parsedInt;

        quantity.adjustMagnitude(scale.magnitude);

        if (scale.multiplier != null && !quantity.isZero()) {
            quantity.setValue(quantity.toBigDecimal().multiply(scale.multiplier));
        }

        return sourceParsed;
    }

    /**
     * Updates second only when result.b is non-null, l_2.c yields a non-null value for it, and
     * l_2.v accepts it against the value built from first and c1_2.g().p. When all three pass,
     * that value is stored in second's b field and first is persisted under "magic_version".
     */
    @Override
    public void b(t0_2 result) {
        String str2 = result.b;
        if (str2 != null) {
            String c2 = com.razorpay.l_2.c(str2);
            if (c2 != null) {
                String s = com.razorpay.l_2.s(
                        (String) this.first,
                        c1_2.g().p);

                if (com.razorpay.l_2.v(((b0_2) this.second).a, s, result.b)) {
                    ((b0_2) this.second).b = c2;
                    l1_2.d(((b0_2) this.second).a, "magic_version", (String) this.first);
                }
            }
        }
    }

    @Override
    public String getSql() {
        return ((String) this.first);
    }

    /**
     * A null bind array counts as zero arguments rather than failing.
     */
    @Override
    public int getArgCount() {
        return second == null ? 0 : ((Object[]) second).length;
    }

    /**
     * Checks a signature (r, s) for the message against the public key in first. The
     * elliptic-curve branch (type 17) and the finite-field branch use the same shape of equations.
     */
    @Override
    public boolean verifySignature(byte[] message, BigInteger r1, BigInteger s) {
        byte[] trimmed;

        switch (type) {
            case 17:
                // The message bytes are reversed, so they are read as a little-endian unsigned
                // number: {0x01, 0x02} becomes 0x0201 = 513.
                trimmed = ByteArrays.reverse(message);

                BigInteger z = new BigInteger(1, trimmed);

                BigInteger n = ((EcKeyParameters) first).parameters.order;

                BigInteger e;
                BigInteger sInv;

                // Both r and s must lie in [1, n). Out-of-range values return false without any
                // point arithmetic.
                if (r1.compareTo(EcConstants.ONE) >= 0
                        && r1.compareTo(n) < 0
                        && s.compareTo(EcConstants.ONE) >= 0
                        && s.compareTo(n) < 0) {
                    // Derives sInv from z and n, then sets e = s*sInv mod n and u2 = (n - r)*sInv
                    // mod n. The signature holds when the x coordinate of e*G + u2*Q, reduced mod
                    // n, equals r.
                    sInv = BigIntegerUtil.modInverse(n, z);
                    e = s.multiply(sInv).mod(n);
                    BigInteger u2 = n.subtract(r1).multiply(sInv).mod(n);
                    EcPoint Q1 = EcAlgorithms.sumOfTwoMultiplies(((EcKeyParameters) first).parameters.generator, e,
                            ((EcPublicKey) first).publicPoint, u2).normalize();
                    // A point at infinity has no x coordinate, so the signature is rejected.
                    if (Q1.isInfinity()) {
                        return false;
                    }

                    BigInteger v = Q1.getAffineX().toBigInteger().mod(n);
                    return v.equals(r1);
                }

                return false;

            default:
                trimmed = ByteArrays.reverse(message);


                z = new BigInteger(1, trimmed);

                // The group supplies the modulus p, the order q and the generator g used below.
                DsaGroupParameters parsedR = (DsaGroupParameters) ((DsaKeyParameters) first).parameters;

                // sInv is reused here as the constant 0 for the lower bound: r and s must lie
                // strictly between 0 and q.
                sInv = BigInteger.valueOf(0);

                if (sInv.compareTo(r1) < 0
                        && parsedR.order.compareTo(r1) > 0
                        && sInv.compareTo(s) < 0
                        && parsedR.order.compareTo(s) > 0) {

                    // z raised to q - 2 mod q is the inverse of z when q is prime. For example, q
                    // = 7 and z = 3 give 3^5 mod 7 = 5, and 3*5 = 15 = 1 mod 7.
                    BigInteger w = z.modPow(parsedR.order.subtract(new BigInteger("2")), parsedR.order);
                    e = s.multiply(w).mod(parsedR.order);
                    BigInteger k = parsedR.order.subtract(r1).multiply(w).mod(parsedR.order);

                    // Computes g^e * y^k mod p, then reduces it mod q, where k here holds (q -
                    // r)*w mod q. The signature holds when this equals r.
                    sInv = parsedR.generator.modPow(e, parsedR.modulus);
                    e = ((DsaPublicKey) first).publicValue.modPow(k, parsedR.modulus);
                    BigInteger v = sInv.multiply(e).mod(parsedR.modulus).mod(parsedR.order);
                    return v.equals(r1);
                }
        }
        return false;
    }

    /**
     * Binds sqlitestatement arguements depending on their types
     *
     * @param statement sqlitestatement
     */
    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // second holds the bind arguments of a type 2 holder. SQLite parameters are 1-based, so
        // array slot i binds at index i + 1.
        final Object[] bindArgs = (Object[]) second;
        if (bindArgs == null) {
            return;
        }
        for (int i = 0, size = bindArgs.length; i < size; i++) {
            Object arg = bindArgs[i];
            final int index = i + 1;
            // E.g. {"a", 5, null, true} binds string "a" at 1, long 5 at 2, NULL at 3 and long 1
            // at 4. A Float is widened to double, and any other type, such as a Date, throws.
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                statement.bindDouble(index, ((Float) arg).doubleValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(index, ((Double) arg));
            } else if (arg instanceof Long) {
                statement.bindLong(index, ((Long) arg));
            } else if (arg instanceof Integer) {
                statement.bindLong(index, ((Integer) arg).longValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Short) arg).longValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Byte) arg).longValue());
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                Boolean b = (Boolean) arg;
                statement.bindLong(index, b ? 1 : 0);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double, long, int, short, byte," +
                        " string");
            }
        }
    }

    /**
     * Produces {r, s} for the message, using the private key in first and the SecureRandom in
     * second; init(true, ...) places both there.
     */
    @Override
    public BigInteger[] generateSignature(byte[] message) {
        byte[] trimmed;

        switch (type) {
            case 17: {
                trimmed = ByteArrays.reverse(message);

                BigInteger z = new BigInteger(1, trimmed);

                EcDomainParameters parsedR = ((EcKeyParameters) first).parameters;
                BigInteger n = parsedR.order;
                BigInteger d = ((EcPrivateKey) first).privateValue;

                BigInteger r, s;
                PointMultiplier k_calculator = new CombMultiplier();


                while (true) {
                    // A fresh random k with n's bit length is drawn on each pass. k = 0, r = 0 or
                    // s = 0 each restart the loop, so this branch only returns pairs with nonzero
                    // r and s.
                    BigInteger k = BigIntegerUtil.createRandom(n.bitLength(), (SecureRandom) second);
                    if (k.equals(EcConstants.ZERO)) {
                        continue;
                    }

                    r = k_calculator.multiply(parsedR.generator, k).normalize().getAffineX().toBigInteger().mod(n);
                    if (r.equals(EcConstants.ZERO)) {
                        continue;
                    }

                    // s = (k*z + d*r) mod n, where z is the reversed-message number and d is the
                    // private value.
                    BigInteger e = k.multiply(z);
                    s = e.add(d.multiply(r)).mod(n);
                    if (!s.equals(EcConstants.ZERO)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }

            default: {
                trimmed = ByteArrays.reverse(message);

                BigInteger z = new BigInteger(1, trimmed);

                DsaGroupParameters parsedR = (DsaGroupParameters) ((DsaKeyParameters) first).parameters;
                BigInteger k;
                // Draws k until it is below q, so k falls in [0, q).
                do {
                    k = BigIntegerUtil.createRandom(parsedR.order.bitLength(), (SecureRandom) second);
                } while (k.compareTo(parsedR.order) >= 0);

                // r = (g^k mod p) mod q and s = (k*z + x*r) mod q, where x is the private value.
                BigInteger sInv = parsedR.generator.modPow(k, parsedR.modulus);
                BigInteger r = sInv.mod(parsedR.order);
                sInv = k.multiply(z).add(((DsaPrivateKey) first).privateValue.multiply(r));
                sInv = sInv.mod(parsedR.order);

                return new BigInteger[]{r, sInv};
            }
        }
    }

    /**
     * Passes the second byte array through each encoding step in list order, feeding every step
     * the previous step's output. The list holds one DefaultEncodingStep.
     */
    public byte[] encodeBytes() throws EncodingException {
        List<EncodingStep> encodingSteps = new LinkedList();

        encodingSteps.add(new DefaultEncodingStep());

        byte[] encoded = (byte[]) second;
        for (EncodingStep encodingStep : encodingSteps) {
            byte[] bEncoded = encodingStep.encode(encoded);
            encoded = Arrays.copyOf(bEncoded, bEncoded.length);
        }

        return encoded;
    }

    @Override
    public BigInteger getOrder() {
        switch (type) {
            case 17:
                return ((EcKeyParameters) first).parameters.order;
            default:
                return ((DsaGroupParameters) ((DsaKeyParameters) this.first).parameters).order;
        }
    }

    /**
     * Encodes first the same way encodeBytes does, then wraps the result. A header segment of type
     * 1 surrounds a payload segment with options 2 and 1, whose data is the decimal encoded
     * length: 48 encoded bytes give the ASCII bytes of "48".
     */
    public byte[] buildToken() throws NoSuchAlgorithmException, EncodingException, TokenException {
        List<EncodingStep> encodingSteps = new LinkedList();
        encodingSteps.add(new DefaultEncodingStep());

        byte[] encoded = (byte[]) first;
        for (EncodingStep encodingStep : encodingSteps) {
            byte[] bEncoded = encodingStep.encode(encoded);
            encoded = Arrays.copyOf(bEncoded, bEncoded.length);
        }

        int length = encoded.length;

        TokenSegment header;
        header = new TokenSegment(1);

        header.setType(1);

        TokenSegment payload = new TokenSegment(0);
        payload.addOption(2);
        payload.addOption(1);
        payload.setData(String.valueOf(length).getBytes());

        // Sealing receives the encoded bytes, whose length the payload declares.
        byte[] bytesGen = payload.seal(encoded);

        return header.wrap(bytesGen).getBytes();
    }

    /**
     * b true prepares for signing: the private key goes to first and the random source to second,
     * taken from RandomizedParameters or else from RandomSource.getSecureRandom(). b false stores
     * only the public key in first and leaves second unchanged. Type 17 expects elliptic-curve
     * keys and any other type finite-field keys; a key of the other kind throws
     * ClassCastException.
     */
    @Override
    public void init(boolean b, SignerParameters passedParams) {
        switch (type) {
            case 17:
                if (b) {
                    if (passedParams instanceof RandomizedParameters) {
                        RandomizedParameters params = (RandomizedParameters) passedParams;

                        second = params.random;
                        first = (EcPrivateKey) params.parameters;
                    } else {
                        second = RandomSource.getSecureRandom();
                        first = (EcPrivateKey) passedParams;
                    }
                } else {
                    first = (EcPublicKey) passedParams;
                }
                break;
            default:
                if (b) {
                    if (passedParams instanceof RandomizedParameters) {
                        RandomizedParameters params = (RandomizedParameters) passedParams;

                        second = params.random;
                        first = (DsaPrivateKey) params.parameters;
                    } else {
                        second = RandomSource.getSecureRandom();
                        first = (DsaPrivateKey) passedParams;
                    }
                } else {
                    first = (DsaPublicKey) passedParams;
                }
                break;
        }


    }

    /**
     * Reads DeviceInfo from first and NetworkInfo from second, so it needs a type 7 holder. build
     * and version are fixed values, and the publisher is wrapped in a one-element array.
     */
    public JSONObject buildDeviceInfo() throws JSONException {
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("connectivity", ((DeviceInfo) first).getConnectivity());
        deviceInfo.put("at", ((DeviceInfo) first).getAt());
        deviceInfo.put("build", 30105);
        deviceInfo.put("version", "4.0.5");

        JSONArray publisher = new JSONArray();
        publisher.put(((NetworkInfo) second).getAppsPublisher());

        deviceInfo.put("apps_publishers", publisher);
        return deviceInfo;
    }

    /**
     * Type 8 re-attaches each active web view's command executor to its controller's handler.
     * Every other type finishes the session held in first, but only when Omid is active and both
     * the holder and its session are non-null.
     */
    public void finishSessions() {
        switch (type) {
            case 8:
                for (AdWebView webView : getActiveWebViews()) {
                    WebViewController controller = webView.controller;
                    controller.commandHandler.setExecutor(webView.getMraidCommandExecutor());
                }
                break;
            default:
                if (Omid.isActive()) {
                    AdSessionHolder adSessionInstance = (AdSessionHolder) first;
                    if (adSessionInstance != null && adSessionInstance.session != null) {
                        adSessionInstance.session.finish();
                    }
                }
                break;
        }
    }

    /**
     * Sends an ogyOnNavigation event as a JavaScript call to every active web view. Strings go
     * through JSONObject.quote, so quotes and backslashes are escaped. articleTitle passes through
     * String.valueOf first, so a null title arrives as the string "null"; the booleans are
     * inserted as bare literals.
     */
    public void notifyNavigation(
            String event,
            boolean canGoForward,
            boolean canGoBack,
            String webViewId,
            String url,
            String articleTitle) {

        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(webViewId, "webViewId");
        Intrinsics.checkNotNullParameter(url, "url");

        for (AdWebView webView : getActiveWebViews()) {
            ScriptRunner.evaluate(webView, "ogySdkMraidGateway.callEventListeners(\"ogyOnNavigation\", " +
                    "{" +
                    "event: " + JSONObject.quote(event) + ", " +
                    "canGoBack: " + canGoBack + ", " +
                    "canGoForward: " + canGoForward + ", " +
                    "webviewId: " + JSONObject.quote(webViewId) + ", " +
                    "url: " + JSONObject.quote(url) + ", " +
                    "\"pageTitle\": " + JSONObject.quote(String.valueOf(articleTitle)) +
                    "})");
        }

    }

    /**
     * second must be the listener list of a type 11 holder; each listener receives the same flag.
     */
    public void setListenersEnabled(boolean enabled) {
        for (z0_2 listener : (ArrayList<z0_2>) second) {
            listener.a(enabled);
        }
    }

    /**
     * With RECEIVE_SMS granted, listeners are enabled before the receiver is registered, and true
     * is returned. Otherwise the missing permission is only logged and reported.
     */
    public boolean checkSmsPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            setListenersEnabled(true);

            registerSmsReceiver(activity);
            com.razorpay.e_2.j(com.razorpay.b_2.SMS_PERMISSION_ALREADY_GRANTED);
            return true;
        }

        Log.d("com.razorpay.checkout", "No permission for reading SMS");

        com.razorpay.e_2.j(com.razorpay.b_2.SMS_PERMISSION_ALREADY_NOT_GRANTED);
        return false;
    }

    /**
     * Registers fn with the adapter in first through its Notifier view, and records the function
     * with its handle in the Vector in second. This needs a type 15 holder and returns this so
     * calls can be chained.
     */
    public ValueHolder addListener(xm.Function fn, String labelName) {
        yn.Adapter adapter = ((yn.Adapter) first);
        f2.Notifier notifier = ((f2.Notifier) adapter);
        xm.FunctionHandle handle = notifier.register(fn, labelName);

        yn.ListenerEntry listener = new yn.ListenerEntry(fn, handle);
        ((Vector) second).addElement(listener);
        return this;
    }

    /**
     * Type 7 builds device and network info from the context. Any other type only creates a
     * NetworkScanner in first, leaving second null, so getDeviceData omits BluetoothData.
     */
    public ValueHolder(Context context, int type) {
        this.type = type;

        if (type == 7) {
            first = new DeviceInfo(context);
            second = new NetworkInfo(context);
        } else {
            initScanner(context);
        }
    }

    public void initScanner(Context context) {
        first = new k9.NetworkScanner(context);
    }


    /**
     * first doubles as the registered receiver, so a repeat call while one is registered does
     * nothing. SYSTEM_HIGH_PRIORITY places this receiver ahead of lower-priority receivers for the
     * SMS broadcast.
     */
    public void registerSmsReceiver(Activity activity) {
        if ((SmsReceiver) first != null) {
            return;
        }

        Log.d("com.razorpay.checkout", "Adding SMS Broadcast receiver");
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        first = new SmsReceiver(this);
        filter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        activity.registerReceiver(((SmsReceiver) this.first), filter);

        Log.d("com.razorpay.checkout", "Added SMS Broadcast receiver");
    }

    /**
     * Any exception, including a failed cast of second, is swallowed, so removal never fails the
     * caller.
     */
    public void removeListener(z0_2 listener) {
        try {
            ((ArrayList) second).remove(listener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Listeners are disabled even when no receiver is registered. An unregister failure is
     * reported as critical, and first is cleared in either case, so a later registerSmsReceiver
     * can add a new receiver.
     */
    public void unregisterSmsReceiver(Activity activity) {
        setListenersEnabled(false);

        if ((SmsReceiver) first == null) {
            Log.d("com.razorpay.checkout", "removeSMSBroadcastReceiver called but it was not registered");
            return;
        }

        try {
            activity.unregisterReceiver((SmsReceiver) first);
        } catch (Exception e) {
            com.razorpay.e_2.f(e, "critical", e.getMessage());
        }
        first = null;

        Log.d("com.razorpay.checkout", "SMS Broadcast receiver removed");
    }

    /**
     * putOpt skips null values, so a scanner returning null adds no key. A JSONException is
     * reported under code 13101, and the entries gathered so far are still returned.
     */
    public JSONObject getDeviceData() {
        JSONObject resultPayload = new JSONObject();
        try {
            if ((k9.BluetoothScanner) second != null) {
                resultPayload.putOpt("BluetoothData",
                        ((k9.BluetoothScanner) second).collect());
            }

            if ((k9.NetworkScanner) first != null) {
                resultPayload.putOpt("NetworkData",
                        ((k9.NetworkScanner) first).collect());
            }

        } catch (JSONException e) {
            o9.ErrorReporter instance = o9.ErrorReporter.getInstance();
            long longValue = 13101;
            String stringResponse =
                    String.valueOf(longValue);

            String localizedMessage = e.getLocalizedMessage();

            instance.report(stringResponse, localizedMessage, null);
        }

        return resultPayload;
    }

    /**
     * Returns value associated with toolType. If there is no value associated with
     * tooltype(key), then it returns default value.
     */
    public T getToolValue(MotionEvent tool) {
        // Indexes the slot list with the tool type of pointer 0, e.g. TOOL_TYPE_STYLUS (2). An
        // empty slot falls back to the default value in second.
        Object slotVal = ((List<T>) this.first).get(tool.getToolType(0));
        if (slotVal == null) {
            slotVal = ((T) this.second);
        }

        return (T) slotVal;
    }

    /**
     * Associates value with toolType.
     *
     * @param toolType The toolType(key)
     * @param val      The toolType Value.
     */
    public void setSlot(int toolType, T val) {
        // Accepts tool types 0 (unknown) to 4 (eraser), matching the five list slots. Each slot
        // can be filled once; a second set for the same type throws IllegalStateException.
        Preconditions.checkArgument(
                toolType >= MotionEvent.TOOL_TYPE_UNKNOWN
                        && toolType <= MotionEvent.TOOL_TYPE_ERASER);

        if (((List<T>) this.first).get(toolType) != null) {
            throw new IllegalStateException();
        }

        ((List<T>) this.first).set(toolType, val);
    }

    /**
     * Builds the argument as a JavaScript object literal with an unquoted key: webViewId ab gives
     * {webviewId:"ab"}. It then runs the script that CallbackScripts builds for callbackId in the
     * given web view.
     */
    public static void notifyCallback(AdWebView webView, String callbackId, String webViewId) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        Intrinsics.checkNotNullParameter(webViewId, "webViewId");

        String jsonString = "{webviewId:" + JSONObject.quote(webViewId) + '}';
        ScriptRunner.evaluate(webView, CallbackScripts.build(callbackId, jsonString));
    }

    /**
     * True when there are no states or none is busy; returns false at the first busy state.
     */
    public boolean allSessionsIdle() {
        Collection<WebViewState> values = ((Map<String, WebViewState>) this.second).values();
        if ((values instanceof Collection) && values.isEmpty()) {
            return true;
        }
        for (WebViewState state : values) {
            if (state.busy) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps web views whose state, looked up in second by WebViewKeys.keyOf, exists and is active;
     * a view with no state entry is left out. The order follows first's map iteration.
     */
    public List<AdWebView> getActiveWebViews() {
        List<AdWebView> activeWebViews = new ArrayList();
        for (AdWebView webView : ((Map<String, AdWebView>) this.first).values()) {
            WebViewState state = ((Map<String, WebViewState>) this.second).get(WebViewKeys.keyOf(webView));
            if (state != null && state.active) {
                activeWebViews.add(webView);
            }
        }
        return activeWebViews;
    }

    /**
     * Shared instance behind getInstance; it stays null until the first call.
     */
    public static ValueHolder instance;
}

/*
 * Static helpers for a cloud POS client: request builders for the server's actions, dialog
 * handlers, receipt text layout, printer selection, date and crypto utilities, QR rendering, and
 * theme and view helpers. Request builders take one of two routes. One fills a RequestParams
 * header and body and runs it through ApiClient. The other builds a JsonObject body under a
 * "RequestHeader" object and passes it to AppUtils.executeJson. Either way, the server's answer
 * comes back only through the supplied BaseCallback. Static fields carry state between calls:
 * printManager caches the chosen printer, lastClickTime drives tap throttling, and loadingDialog
 * is shared. The dialog methods assign loadingDialog, and the confirm handlers later cancel it, so
 * a dialog must be shown before its confirm handler runs.
 */
package app.desk.listener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import com.garsalia.member.activity.CouponsAddActivity;
import com.garsalia.member.bean.GetCrmClientsBean;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.nornefen.printsdk.Print.A8.APOS_A8_Print;
import com.nornefen.printsdk.Print.A90.A90_Print;
import com.nornefen.printsdk.Print.BasePrintManager;
import com.nornefen.printsdk.Print.HI10.Hi10_Print;
import com.nornefen.printsdk.Print.HI98.Hi98_Print;
import com.nornefen.printsdk.Print.JT.JT_Print;
import com.nornefen.printsdk.Print.K9.K9_Print;
import com.nornefen.printsdk.Print.N910.N910_Print;
import com.nornefen.printsdk.Print.Print_Other;
import com.nornefen.printsdk.Print.Wiseasy.Wiseasy_Print;
import com.nornefen.printsdk.Print.log.Log_Print;
import com.nornefen.printsdk.Print.sm.ShangMiPrint;
import com.nornefen.printsdk.Print.uz.CloudPosPrintManager;
import com.nornefen.printsdk.Print.xj.XJ_A8_Print;
import com.nornefen.qr_code.zxingview.QRScanActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.CheckUserRight;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.Eat_TcItemListBean;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.bean.Payments;
import com.dorritor.common.bean.UnionOrderInfoListBean;
import com.dorritor.common.db.bean.DataMaxTimesData;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.db.bean.FoodModifysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosUsersData;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.db.dao.DataMaxTimesDataDao;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.EasyDialog;

import app.member.adapters.UserSelectAdapter;
import app.member.adapters.ClientListAdapter;
import app.member.adapters.RechargePlanAdapter;
import app.member.adapters.CouponSelectAdapter;
import app.crm.binding.CardEditBaseBinding;
import app.crm.binding.CardAmountBaseBinding;
import app.crm.binding.CouponDialogBaseBinding;
import app.crm.binding.CardDialogBinding;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import crm.listener.CouponDeleteTask;
import app.text.AppUtils;
import app.dialog.DialogHelper;
import d.r.c.keyboard.callback.LoginPermissionCallback;
import d.r.c.keyboard.callback.PermissionCallback;
import app.cache.PosOrderManager;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.PaymentsListCallback;
import app.net.RequestParams;
import app.common.callback.PairConsumer;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.drawable.ResultCallback;
import app.drawable.ScanCallbackWrapper;
import app.timeutil.DateUtil;
import app.pos.common.device.ScreenSize;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.field.DatabaseFieldConfigLoader;
import com.j256.ormlite.table.DatabaseTableConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.operators.ScalarSupplier;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PosUtils {

    /**
     * Read and written only inside initSdkVersion's class lock, so the guarded block runs at most
     * once per process.
     */
    public static boolean sdkInitialized = false;

    /**
     * Takes the PosUtils class lock before testing the flag, so concurrent first callers cannot
     * both pass the check. Any Throwable inside the guarded block is rethrown as a
     * RuntimeException before the flag is set, so a later call would try again.
     */
    public static void initSdkVersion() {
        synchronized (PosUtils.class) {
            if (!sdkInitialized) {
                try {
                    int sdk = Build.VERSION.SDK_INT;
                    int defaultSdk = Build.VERSION.SDK_INT;
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
                sdkInitialized = true;
            }
        }
    }

    /**
     * Reaches the hidden android.os.ServiceManager.getService through reflection and casts its
     * result to IBinder. Every reflection failure propagates to the caller as one of the declared
     * checked exceptions rather than being swallowed.
     */
    public static IBinder getSystemService(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", new Class[]{String.class}).invoke((Object) null, new Object[]{str});
    }

    /**
     * Makes the set's length equal to the longest member's delay plus duration by adding a
     * do-nothing animator of exactly that length. Example: one animator with delay 100 and
     * duration 200 and another with delay 0 and duration 250 give totalDuration 300.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // An int animator from 0 to 0 changes nothing visible, so its only effect is to stretch
        // the set to totalDuration.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(totalDuration);
        // Inserts into the caller's list, so the list must be mutable and will hold one extra
        // element after this call.
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    /**
     * Combines a property animator, which moves the widget's RevealInfo to the target circle, with
     * the framework circular reveal on the same view. The framework reveal starts from the
     * widget's current radius. The widget must also be a View, because of the cast on the next
     * lines.
     */
    public static Animator createRevealAnimator(CircularRevealWidget revealWidget, float centerX, float centerY, float endRadius) {
        Animator ofObject = ObjectAnimator.ofObject(revealWidget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)});
        // The ObjectAnimator above is built first, but it is only returned when a current
        // RevealInfo exists. Without one there is no start radius, so the method throws instead.
        CircularRevealWidget.RevealInfo revealInfo = revealWidget.getRevealInfo();
        if (revealInfo != null) {
            float startRadius = revealInfo.radius;
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealWidget, (int) centerX, (int) centerY, startRadius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    /**
     * Scales the overlay's own alpha by overlayAlpha and composites the result over the
     * background. Example: overlay alpha 200 with overlayAlpha 0.5 rounds to alpha 100, which is
     * then blended onto backgroundColor.
     */
    public static int blendColor(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * overlayAlpha)), backgroundColor);
    }

    /**
     * Linear interpolation. With start 10, end 20 and fraction 0.25 the result is 0.25*20 +
     * 0.75*10 = 12.5. A fraction outside 0..1 extrapolates.
     */
    public static float lerp(float start, float end, float fraction) {
        return fraction * end + (1.0f - fraction) * start;
    }

    /**
     * Corner family 1 yields a cut corner. Every other value, including 0 and unknown codes,
     * yields a rounded corner.
     */
    public static CornerTreatment createShadowHelper(int cornerFamily) {
        if (cornerFamily != 0) {
            return cornerFamily != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Returns null when the path does not exist. A file that exists but cannot be decoded is left
     * to BitmapFactory.decodeStream.
     */
    public static Bitmap decodeBitmapFile(String str) {
        try {
            return BitmapFactory.decodeStream(new FileInputStream(str));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks for the window's android.R.id.content container from the view's root. If that is
     * absent, the root itself is used, but only when it is a ViewGroup different from the given
     * view. A null view gives null.
     */
    public static ViewGroup findRootContentView(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // A detached view is its own root, so returning it here would hand back the view rather
        // than any container.
        if (rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /**
     * Null whenever findRootContentView finds no container. Otherwise it is the overlay of the
     * content view, so drawables added there draw above the whole content area.
     */
    public static ViewOverlayImpl getContentViewOverlay(View view) {
        ViewGroup contentView = findRootContentView(view);
        if (contentView == null) {
            return null;
        }
        return ViewUtils.getOverlay(contentView);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
    }

    /**
     * Returns the same Euclidean distance as distance(), but computes it with float squares
     * instead of Math.hypot.
     */
    public static float distanceBetween(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Returns the farthest of the rectangle's four corners from the point. This is the radius a
     * circle centred on the point needs to cover the whole rectangle.
     */
    public static float maxCornerDistance(float pointX, float pointY, float left, float top, float right, float bottom) {
        float topLeftDistance = distance(pointX, pointY, left, top);
        float topRightDistance = distance(pointX, pointY, right, top);
        float bottomRightDistance = distance(pointX, pointY, right, bottom);
        float bottomLeftDistance = distance(pointX, pointY, left, bottom);
        // Comparisons are strict, so on ties the later candidates win. The returned value is the
        // same in either case.
        if (topLeftDistance > topRightDistance && topLeftDistance > bottomRightDistance && topLeftDistance > bottomLeftDistance) {
            return topLeftDistance;
        }
        if (topRightDistance > bottomRightDistance && topRightDistance > bottomLeftDistance) {
            return topRightDistance;
        }
        if (bottomRightDistance > bottomLeftDistance) {
            return bottomRightDistance;
        }
        return bottomLeftDistance;
    }

    /**
     * Returns the resolved attribute's raw data word, or defaultValue when the theme does not
     * define the attribute.
     */
    public static int getThemeAttrData(Context context, int attr, int defaultValue) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, attr);
        return resolveThemeAttr != null ? resolveThemeAttr.data : defaultValue;
    }

    /**
     * Resolves with resolveRefs set to true, so references are followed to their final value.
     * Returns null instead of an empty TypedValue when the attribute is missing from the theme.
     */
    public static TypedValue resolveThemeAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * The squares are computed in int arithmetic before the conversion to double, so very large
     * coordinate differences overflow before the square root is taken.
     */
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
    }

    /**
     * Converts with TypedValue.applyDimension, unit code 1, and the display metrics of the
     * context's resources. Unlike the int variants it returns an unrounded float.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rounds half away from zero. 2.5 becomes 3.0 and truncates to 3, -2.5 becomes -3.0 and
     * truncates to -3, and 2.4 becomes 2.9 and truncates to 2.
     */
    public static int roundHalfUp(float value) {
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * Computes the binomial coefficient C(n, r). It multiplies n down to the larger of r and n-r,
     * and divides by 1, 2, ... up to the smaller one.
     */
    public static int combinations(int n, int r) {
        int smaller = n - r;
        int larger = r;
        if (smaller > larger) {
            int swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int result = 1;
        int divisor = 1;
        // Dividing while multiplying keeps intermediate values small, and each division is exact.
        // Trace for C(5,2): smaller is 2 and larger is 3. For n=5: result 5, divided by 1 gives 5.
        // For n=4: result 20, divided by 2 gives 10. The loop stops at n=3 and the answer is 10.
        for (; n > larger; n--) {
            result *= n;
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        // Finishes any divisors the first loop had no multiplications left to pair with. This
        // happens when the smaller part exceeds the number of factors multiplied.
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    /**
     * Adds 0.5 before truncation so that positive values round to nearest. 3dp at density 1.5
     * gives 4.5+0.5=5.0, which is 5 pixels.
     */
    public static int dpToPxInt(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Lays text out in a fixed-width column, measuring width in GB2312 bytes so that a CJK
     * character counts as two. Mode 0 left-aligns and splits the text, mode 1 right-aligns, mode 2
     * delegates to splitTextGbk, and any other mode returns str unchanged. part selects element 0,
     * the padded first line, or element 1, the overflow.
     */
    public static String padText(int mode, String str, int width, int part) {
        if (mode != 0) {
            if (mode == 1) {
                try {
                    // Right-aligns by prepending one "&ensp;" entity per free byte. When the text
                    // is already wider than width, nothing is added because makeNbspSpaces returns
                    // "" for a count of zero or less.
                    str = makeNbspSpaces(width - str.getBytes("GB2312").length) + str;
                } catch (Exception e) {
                    e.getMessage();
                    DateUtil.warmUp();
                }
                return str;
            } else if (mode != 2) {
                return str;
            } else {
                // Mode 2 right-aligns the first line and returns the requested part from
                // splitTextGbk.
                return splitTextGbk(str, width)[part];
            }
        } else {
            String[] strArr = {"", ""};
            try {
                // Only text wider than the column is split. Example with width 6 and "ABCDEFGH", 8
                // bytes: half is 3, the first part grows from "ABC" to "ABCDE", the remainder
                // becomes "FGH", and one "&ensp;" pads part 0.
                if (str.getBytes("GB2312").length - width > 0) {
                    int half = (int) (width / 2.0f);
                    int end = half;
                    strArr[0] = str.substring(0, half);
                    strArr[1] = str.substring(half, str.length());
                    // Grows the first part one character at a time while it is at least two bytes
                    // short of width. A two-byte character added at width-2 lands exactly on
                    // width, so part 0 never goes past the column.
                    while (strArr[0].getBytes("GB2312").length + 1 < width) {
                        end++;
                        strArr[0] = str.substring(0, end);
                        if (end < str.length()) {
                            strArr[1] = str.substring(end, str.length());
                        }
                    }
                    strArr[0] = strArr[0] + makeNbspSpaces(width - strArr[0].getBytes("GB2312").length);
                } else {
                    strArr[0] = str + makeNbspSpaces(width - str.getBytes("GB2312").length);
                }
            } catch (Exception e) {
                e.getMessage();
                DateUtil.warmUp();
            }
            // If encoding throws, strArr keeps its initial empty strings, so mode 0 then returns
            // "" for either part.
            return strArr[part];
        }
    }

    /**
     * Treats chars as a count of double-width characters, so 4 becomes a 8-byte column. It returns
     * only the right-aligned first line from splitTextGbk.
     */
    public static String firstHalfOf(String str, int chars) {
        return splitTextGbk(str, (int) (chars * 2.0f))[0];
    }

    /**
     * Shorthand for padText that always returns part 0, the first line.
     */
    public static String padTextWidth(int mode, String str, int width) {
        return padText(mode, str, width, 0);
    }

    /**
     * Builds count copies of the "&ensp;" entity rather than plain spaces, so the output is meant
     * for markup-aware rendering. A count of zero or less gives "".
     */
    public static String makeNbspSpaces(int count) {
        String str = "";
        if (count <= 0) {
            return "";
        }
        for (int i = 0; i < count; i++) {
            str = AppUtils.concat(str, "&ensp;");
        }
        return str;
    }

    /**
     * Plain-space counterpart of makeNbspSpaces. Example: 3 gives "   ", and 0 or a negative count
     * gives "".
     */
    public static String makeRepeatedSpaces(int count) {
        String str = "";
        if (count <= 0) {
            return "";
        }
        for (int i = 0; i < count; i++) {
            str = AppUtils.concat(str, " ");
        }
        return str;
    }

    /**
     * Produces two dashes per unit by building 2*count spaces and replacing them. Example: 3 gives
     * "------".
     */
    public static String makeDashes(int count) {
        try {
            return makeRepeatedSpaces(count * 2).replace(" ", "-");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Splits str into a right-aligned first line of width GB2312 bytes and an overflow string,
     * using the same growth loop as padText mode 0. Padding is prepended here rather than
     * appended.
     */
    public static String[] splitTextGbk(String str, int width) {
        if (width < 0) {
            width = 0;
        }
        String[] parts = {AppUtils.concat(" ", str), ""};
        // A zero or negative width skips measuring entirely and returns str with a single leading
        // space and an empty overflow.
        if (width == 0) {
            return parts;
        }
        try {
            if (str.getBytes("GB2312").length - width > 0) {
                int end = (int) (width / 2.0f);
                parts[0] = str.substring(0, end);
                parts[1] = str.substring(end, str.length());
                while (parts[0].getBytes("GB2312").length + 1 < width) {
                    end++;
                    parts[0] = str.substring(0, end);
                    if (end < str.length()) {
                        parts[1] = str.substring(end, str.length());
                    }
                }
                // The first line is padded on the left, so it ends flush with the column edge.
                // Example: width 6 with "ABCDE" gives "&ensp;ABCDE".
                parts[0] = makeNbspSpaces(width - parts[0].getBytes("GB2312").length) + parts[0];
            } else {
                parts[0] = makeNbspSpaces(width - str.getBytes("GB2312").length) + str;
            }
        } catch (Exception e) {
            e.getMessage();
            DateUtil.warmUp();
        }
        // If encoding fails, parts keeps its initial values: a leading space plus str, and "".
        return parts;
    }

    /**
     * Like splitTextGbk, but chars counts double-width characters (width = 2*chars) and padding
     * uses real spaces appended on the right. Example with 3 and "ABCDEFGH": width 6, the first
     * part grows to "ABCDE" plus one space, and the overflow is "FGH".
     */
    public static String[] splitTextPadded(String str, int chars) {
        String[] parts = {"", ""};
        try {
            int length = str.getBytes("GB2312").length;
            int width = chars * 2;
            if (length - width > 0) {
                parts[0] = str.substring(0, chars);
                parts[1] = str.substring(chars, str.length());
                while (parts[0].getBytes("GB2312").length + 1 < width) {
                    chars++;
                    parts[0] = str.substring(0, chars);
                    if (chars < str.length()) {
                        parts[1] = str.substring(chars, str.length());
                    }
                }
                parts[0] = parts[0] + makeRepeatedSpaces(width - parts[0].getBytes("GB2312").length);
            } else {
                parts[0] = str + makeRepeatedSpaces(width - str.getBytes("GB2312").length);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * Concatenates a 14-digit local timestamp with a 6-digit random number between 100000 and
     * 999999. The random part comes from (random*9+1)*100000 truncated, so each id is 20
     * characters long. Two calls in the same second can only differ in the random part.
     */
    public static String generateOrderNo() {
        return currentTimeFormatted("yyyyMMddHHmmss") + (int) ((Math.random() * 9.0d + 1.0d) * 100000.0d);
    }

    /**
     * Same half-up rounding as dpToPxInt and dipToPx.
     */
    public static int dpToPxRounded(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Adds up the elevation of every View ancestor, stopping at the first parent that is not a
     * View. The view's own elevation is not included.
     */
    public static float sumParentElevation(View view) {
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            elevation += ViewCompat.getElevation((View) parent);
            parent = parent.getParent();
        }
        return elevation;
    }

    /**
     * Looks up the platform dimension resource by name. Returns 0 when the resource cannot be
     * found, rather than throwing.
     */
    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Subtracts one from the Calendar field read here, so the 1-based value the field returns
     * becomes 0-based.
     */
    public static int getDayOfWeek() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(System.currentTimeMillis()));
        return instance.get(7) - 1;
    }

    /**
     * Reformats an ISO-like timestamp with milliseconds into "yyyy-MM-dd HH:mm:ss". On a parse
     * failure parseDateString returns null, formatting null throws, and the catch returns the
     * input unchanged.
     */
    public static String formatTimeDisplay(String str) {
        try {
            Date parseDateString = parseDateString("yyyy-MM-dd'T'HH:mm:ss.SSS", str);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(parseDateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds a new SimpleDateFormat on each call, so concurrent callers never share formatter
     * state. The output uses the default locale and time zone.
     */
    public static String currentTimeFormatted(String str) {
        return new SimpleDateFormat(str).format(new Date());
    }

    /**
     * Returns null and logs on a ParseException. Callers that format the result directly end up in
     * their own catch blocks.
     */
    public static Date parseDateString(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" rather than the input when the text does not match fromPattern.
     */
    public static String convertDateFormat(String str, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern).parse(str);
            return new SimpleDateFormat(toPattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns 1, -1 or 0 in the style of a comparator. A parse failure also returns 0, so
     * unparseable input is indistinguishable from equal dates.
     */
    public static int compareDates(String first, String second, String pattern) {
        DateFormat format = new SimpleDateFormat(pattern);
        long firstTime;
        long secondTime;
        try {
            Date firstDate = format.parse(first);
            Date secondDate = format.parse(second);
            if (firstDate.getTime() > secondDate.getTime()) {
                return 1;
            }
            firstTime = firstDate.getTime();
            secondTime = secondDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (firstTime < secondTime) {
            return -1;
        }
        return 0;
    }

    /**
     * Inclusive at both ends: a date equal to start or end returns true before the strict after
     * and before checks run. If start is later than end, only those two exact instants return
     * true.
     */
    public static boolean isDateBetween(Date date, Date start, Date end) {
        if (date.getTime() != start.getTime() && date.getTime() != end.getTime()) {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(start);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(end);
            return dateCalendar.after(startCalendar) && dateCalendar.before(endCalendar);
        }
        return true;
    }

    /**
     * Assembles a US-locale pattern from style codes 0 to 3. Time styles 0 and 1 share one
     * pattern. Example: (2, 3) gives "MMM d, yyyy h:mm a". Any other code throws
     * IllegalArgumentException.
     */
    public static DateFormat createUsDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(AppUtils.concatInt("Unknown DateFormat style: ", dateStyle));
        }
        builder.append(datePattern).append(" ");
        String timePattern;
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(AppUtils.concatInt("Unknown DateFormat style: ", timeStyle));
        }
        String pattern = builder.append(timePattern).toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Runs a server permission check with credentials collected by the auth dialog. The callback
     * objects are built with the activity and the action, and run the action when the check
     * succeeds. A progress dialog is shown before either request is sent.
     */
    public static void verifyUserAndCheckRight(final AbsActivity activity, HashMap<String, String> hashMap, final String posPermissionKey, final String consumeId, final double number, final VoidAction doVipByMemberActivity) {
        final String userName = hashMap.get("user_name");
        final String userPwd = hashMap.get("user_pwd");
        final String smsCheck = hashMap.get("boo_user_pwd");
        activity.dialog.showProgressDislog("", "验证中");
        // Only the literal string "true" under "boo_user_pwd" selects the SMS path. A missing or
        // any other value falls back to the name and password check.
        if (TypeUtils.isEmptyString(smsCheck) || !smsCheck.equals("true")) {
            checkUserRight(userName, userPwd, posPermissionKey, consumeId, number, new PermissionCallback(CheckUserRight.class, activity, doVipByMemberActivity));
            return;
        }
        LoginPermissionCallback smsCheckCallback = new LoginPermissionCallback(CheckUserRight.class, activity, doVipByMemberActivity);
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.CheckUserSMS";
        // The SMS path reuses the dialog fields: user_name is sent as the mobile number and
        // user_pwd as the SMS code.
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CheckUserSMS", true, requestParams.header, "RequestHeader");
        requestParams.body.addProperty("Body_ID", bodyId);
        requestParams.body.addProperty("Mobile", userName);
        requestParams.body.addProperty("SMS_Code", userPwd);
        String loginName = SpUtil.getInstance().getStringValue("Login_Name");
        requestParams.body.addProperty("Operator_Name", loginName);
        ApiClient.getInstance().newCall(requestParams).execute(smsCheckCallback);
    }

    /**
     * Validates the custom recharge amount, then gift and points when the plan is of a DIY type.
     * It hands a new RechargePlanDetail to the callback and closes the shared loadingDialog, which
     * a dialog method must already have created.
     */
    public static void onRechargeConfirm(MemberRechargePlanBean.RechargePlanDetail rechargePlanDetail, CardAmountBaseBinding cardAmountBaseBinding, ValueCallback valueCallback, View view) {
        if (rechargePlanDetail.checkRangeValue(cardAmountBaseBinding.amountEdit, 1, cardAmountBaseBinding.amountEdit.getDouble())) {
            // Gift (check type 2) and points (check type 3) are validated against the entered
            // amount. A failure returns with the dialog still open so the user can correct the
            // fields.
            if (rechargePlanDetail.getDiyType() != 0 && (!rechargePlanDetail.checkRangeValue(cardAmountBaseBinding.giftEdit, 2, cardAmountBaseBinding.amountEdit.getDouble()) || !rechargePlanDetail.checkRangeValue(cardAmountBaseBinding.pointEdit, 3, cardAmountBaseBinding.amountEdit.getDouble()))) {
                return;
            }
            // Rejects a plan whose three values are all zero.
            if (cardAmountBaseBinding.amountEdit.getDouble().doubleValue() == 0.0d && cardAmountBaseBinding.giftEdit.getDouble().doubleValue() == 0.0d && cardAmountBaseBinding.pointEdit.getDouble().doubleValue() == 0.0d) {
                ToastUtil.show("自定义的充值方案有误!");
                return;
            }
            if (valueCallback != null) {
                // A fresh detail is built so that the plan template in the adapter is not
                // modified. It copies the plan ids and interval settings and takes the three
                // values from the edit fields.
                MemberRechargePlanBean.RechargePlanDetail customDetail = new MemberRechargePlanBean.RechargePlanDetail();
                customDetail.setPlan_ID(rechargePlanDetail.getPlan_ID());
                customDetail.setPlan_DetailID(rechargePlanDetail.getPlan_DetailID());
                customDetail.setIs_Diy_ChargeMoney(rechargePlanDetail.isIs_Diy_ChargeMoney());
                customDetail.setRecharge_Money(cardAmountBaseBinding.amountEdit.getString());
                customDetail.setGift_Money(cardAmountBaseBinding.giftEdit.getString());
                customDetail.setPoint_Num(cardAmountBaseBinding.pointEdit.getString());
                customDetail.setIs_DiyInterval(rechargePlanDetail.getIs_DiyInterval());
                customDetail.setDiyInterval_RangeType(rechargePlanDetail.getDiyInterval_RangeType());
                customDetail.setRecharge_Kind(1);
                customDetail.setPoint_Kind(1);
                valueCallback.accept(customDetail);
            }
            // The dialog is closed only after the amount range check has passed, whether or not a
            // callback was supplied.
            loadingDialog.cancel();
        }
    }

    /**
     * Sends the CheckUserRight action with the login name, password, consume id and quantity. The
     * final MenuKey field and the execution both go through AppUtils.putAndExecute.
     */
    public static void checkUserRight(String loginName, String loginPwd, String menuKey, String consumeId, double number, BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.CheckUserRight";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CheckUserRight", true, requestParams.header, "RequestHeader");
        requestParams.body.addProperty("Body_ID", bodyId);
        requestParams.body.addProperty("Login_Name", loginName);
        requestParams.body.addProperty("Login_Pwd", loginPwd);
        requestParams.body.addProperty("Check_ConsumeID", consumeId);
        requestParams.body.addProperty("Check_Number", Double.valueOf(number));
        // The name of each field passed to an AppUtils helper pairs with the value returned by the
        // helper before it. Reordering these calls therefore moves values to different keys.
        AppUtils.putAndExecute(requestParams.body, "MenuKey", menuKey, requestParams, baseCallback);
    }

    /**
     * Sends LogoutPos. Body_ID, User_ID and Operator_Name are chained through the AppUtils
     * helpers, each helper's return value becoming the value of the next named field.
     */
    public static void logoutPos(BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.LogoutPos";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.LogoutPos", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        String operatorName = AppUtils.putAndGetOperatorName(requestParams.body, "User_ID", userId);
        AppUtils.putAndExecute(requestParams.body, "Operator_Name", operatorName, requestParams, baseCallback);
    }

    /**
     * Asks the server again for the outcome of an earlier CRM business operation, identified by
     * crmBizId. The operator and POS names are chained in through the AppUtils helpers.
     */
    public static void requeryCrmBizResult(String crmBizId, BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.RequeryCrmBizResult";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.RequeryCrmBizResult", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        String operateUser = AppUtils.putAndGetOperatorName(requestParams.body, "User_ID", userId);
        String posName = AppUtils.putAndGetPosName(requestParams.body, "Operate_User", operateUser);
        requestParams.body.addProperty("Operate_PosName", posName);
        AppUtils.putAndExecute(requestParams.body, "Crm_BizID", crmBizId, requestParams, baseCallback);
    }

    /**
     * Requests member pricing for the current order and the given card number. The order id comes
     * from a helper and the timestamps from CommonAppConfig, so an order must already be current
     * in the config.
     */
    public static void doVipPrice(String memberCardNo, BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.DoVipPrice";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.DoVipPrice", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        String eatAutoId = AppUtils.putAndGetEatAutoId(requestParams.body, "User_ID", userId);
        requestParams.body.addProperty("Eat_AutoID", eatAutoId);
        requestParams.body.addProperty("Member_CardNo", memberCardNo);
        String timestamps = CommonAppConfig.getInstance().getTimestamps();
        String operatorName = AppUtils.putAndGetOperatorName(requestParams.body, "Timestamps", timestamps);
        AppUtils.putAndExecute(requestParams.body, "Operator_Name", operatorName, requestParams, baseCallback);
    }

    /**
     * Fetches one order. The desk and order ids are explicit arguments here, unlike most builders
     * that read the current order from CommonAppConfig. The two flags are sent as JSON booleans.
     */
    public static void getOrderInfo(String deskId, String eatAutoId, boolean isUnionOrder, boolean isLockDesk, BaseCallback componentCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.GetOrderInfo", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Eat_DeskID", deskId);
        requestBody.addProperty("Eat_AutoID", eatAutoId);
        requestBody.addProperty("Is_UnionOrder", Boolean.valueOf(isUnionOrder));
        requestBody.addProperty("Is_LockDesk", Boolean.valueOf(isLockDesk));
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        // The request body is logged, then encrypted into the outer object under "RequestBody",
        // and the result is executed under the same action name.
        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.GetOrderInfo", componentCallback);
    }

    /**
     * Incremental base-data download. list names the data types, and jsonArray carries each type's
     * last-synced time, so the server can return only newer rows.
     */
    public static void getBaseData(List<Object> list, JsonArray jsonArray, BaseCallback componentCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.GetBaseData";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.GetBaseData", true, requestParams.header, "RequestHeader");
        requestParams.body.addProperty("Body_ID", bodyId);
        String userId = CommonAppConfig.getInstance().getPosUserId();
        requestParams.body.addProperty("User_ID", userId);
        requestParams.putList("DataTypeNames", list);
        requestParams.body.add("DataMaxTimes", jsonArray);
        ApiClient.getInstance().newCall(requestParams).execute(componentCallback);
    }

    /**
     * Confirms the listed consumptions at the desk. The eatAutoId argument is sent as
     * Eat_ConsumeID, the last field added, through putAndExecute.
     */
    public static void confirmOnDesk(int type, String eatAutoId, String barCode, JsonArray consumeIds, BaseCallback componentCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.ConfirmOnDesk";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.ConfirmOnDesk", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        String operatorName = AppUtils.putAndGetOperatorName(requestParams.body, "User_ID", userId);
        requestParams.body.addProperty("Operator_Name", operatorName);
        requestParams.body.addProperty("CheckOut_Type", Integer.valueOf(type));
        requestParams.body.addProperty("Bar_Code", barCode);
        requestParams.body.add("ConsumeIds", consumeIds);
        AppUtils.putAndExecute(requestParams.body, "Eat_ConsumeID", eatAutoId, requestParams, componentCallback);
    }

    /**
     * Throws a NullPointerException whose message is the given name followed by " should not be
     * null".
     */
    public static void checkNotNull(String message, Object target) {
        if (target == null) {
            throw new NullPointerException(AppUtils.concat(message, " should not be null"));
        }
    }

    /**
     * Returns the value unchanged so it can be used inline. A null throws a NullPointerException
     * with no message.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError, which should not be delivered as
     * ordinary errors. Any other Throwable returns normally so the caller can route it, as
     * tryScalarXMapSubscribe does.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Confirm handler for the client list. A selectedPosition of -1 means nothing is chosen, and
     * the callback is skipped. The shared loadingDialog is cancelled either way. The adapter must
     * be a ClientListAdapter, or the cast throws.
     */
    public static void onCrmClientSelected(RecyclerView rcy_data, ValueCallback valueCallback, View view) {
        GetCrmClientsBean crmClientsBean;
        ClientListAdapter clientListAdapter = (ClientListAdapter) rcy_data.getAdapter();
        if (clientListAdapter.selectedPosition == -1) {
            crmClientsBean = null;
        } else {
            crmClientsBean = (GetCrmClientsBean) clientListAdapter.items.get(clientListAdapter.selectedPosition);
        }
        if (valueCallback != null && crmClientsBean != null) {
            valueCallback.accept(crmClientsBean);
        }
        loadingDialog.cancel();
    }

    /**
     * Same pattern as onCrmClientSelected for POS users. With no selection it closes the shared
     * dialog without notifying the callback.
     */
    public static void onUserSelected(RecyclerView rcy_data, ValueCallback valueCallback, View view) {
        PosUsersData posUsersData;
        UserSelectAdapter currentUserAdapter = (UserSelectAdapter) rcy_data.getAdapter();
        if (currentUserAdapter.selectedPosition == -1) {
            posUsersData = null;
        } else {
            posUsersData = (PosUsersData) currentUserAdapter.items.get(currentUserAdapter.selectedPosition);
        }
        if (valueCallback != null && posUsersData != null) {
            valueCallback.accept(posUsersData);
        }
        loadingDialog.cancel();
    }

    /**
     * A null list is replaced by the full default set of data type names. Any list passed in is
     * sent as given.
     */
    public static void getBaseDataWithDefaults(List<String> dataTypeNames, BaseCallback setOrderCallback) {
        if (dataTypeNames == null) {
            dataTypeNames = new ArrayList<>();
            dataTypeNames.add("PosFoods");
            dataTypeNames.add("MasKinds");
            dataTypeNames.add("ConsumeTypes");
            dataTypeNames.add("PosWaiters");
            dataTypeNames.add("DiscountScheme");
            dataTypeNames.add("PayType");
            dataTypeNames.add("OperateReasons");
            dataTypeNames.add("RefundReasons");
            dataTypeNames.add("PosSellers");
            dataTypeNames.add("OrderChannel");
            dataTypeNames.add("GlobalSysSetting");
            dataTypeNames.add("PosDiyFoods");
            dataTypeNames.add("EatPhase");
            dataTypeNames.add("PosUsers");
            dataTypeNames.add("KdsSettings");
            dataTypeNames.add("SalesPromotion");
            dataTypeNames.add("UserRooms");
            dataTypeNames.add("ConsumePersonAvgRange");
            dataTypeNames.add("ChhDepart");
            dataTypeNames.add("KitUpNotify");
            dataTypeNames.add("RoomPrice");
        }
        JsonArray dataMaxTimes = new JsonArray();

        // Every stored sync watermark is sent whatever types are requested, each with
        // MaxTimestamps fixed at "0". An empty or null DAO result sends an empty array, which asks
        // for a full download.
        List<DataMaxTimesData> maxTimesDataList = new DataMaxTimesDataDao(CommonAppContext.appContext).QueryAll();
        if (maxTimesDataList != null && maxTimesDataList.size() > 0) {
            for (DataMaxTimesData maxTimesData : maxTimesDataList) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("DataTypeName", maxTimesData.getDataTypeName());
                jsonObject.addProperty("MaxTime", maxTimesData.getMaxTime());
                jsonObject.addProperty("MaxTimestamps", "0");
                dataMaxTimes.add(jsonObject);
            }
        }
        getBaseData(DialogHelper.toObjectList(dataTypeNames), dataMaxTimes, setOrderCallback);
    }

    /**
     * Calls the notifying variant with an empty notify id, so UpNotify_ID is left out of the
     * request.
     */
    public static void foodSpeedOperate(List<Order_ConsumeListBean> orderConsumeList, int kind, int speedType, BaseCallback baseCallback) {
        foodSpeedOperateWithNotify(orderConsumeList, kind, speedType, "", baseCallback);
    }

    /**
     * Sends a food-speed change for the current order. Kind 3 also carries an explicit list of
     * consume ids taken from the selected rows.
     */
    public static void foodSpeedOperateWithNotify(List<Order_ConsumeListBean> orderConsumeList, int kind, int speedType, String upNotifyId, BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.FoodSpeedOperate", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("EAT_AUTOID", CommonAppConfig.getInstance().getEatAutoId());
        // Consume ids are collected only for kind 3. Other kinds send no id list, so they apply to
        // whatever the server ties to the order.
        if (kind == 3) {
            JsonArray idArray = new JsonArray();
            for (Order_ConsumeListBean Order_ConsumeListBean : orderConsumeList) {
                if (Order_ConsumeListBean.isSelected()) {
                    idArray.add(Order_ConsumeListBean.getEat_ConsumeID());

                    // For food type 2 or 3 whose row is collapsed, the child item ids are added as
                    // well, so the whole package changes speed together. Expanded rows presumably
                    // list their children separately, so they are skipped here.
                    if ((Order_ConsumeListBean.getFood_Type() == 2 || Order_ConsumeListBean.getFood_Type() == 3) && !Order_ConsumeListBean.isExpand()) {
                        for (Eat_TcItemListBean Eat_TcItemListBean : Order_ConsumeListBean.getEat_TcItemList()) {
                            idArray.add(Eat_TcItemListBean.getEat_ConsumeID());
                        }
                    }
                }
            }

            requestBody.add("Eat_ConsumeID", idArray);
        }
        requestBody.addProperty("Kind", kind);
        requestBody.addProperty("Food_Speed", speedType);
        requestBody.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());

        // Sent only when non-empty, which is why the plain foodSpeedOperate passes "".
        if (!TextUtils.isEmpty(upNotifyId)) {
            requestBody.addProperty("UpNotify_ID", upNotifyId);
        }

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, AppUtils.newBuilder("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.FoodSpeedOperate", baseCallback);
    }

    /**
     * Applies a discount scheme to the current order. Kind, id, rate and amount are copied from
     * the scheme, and IsReturn_CheckOutInfo is always false.
     */
    public static void dealWithDiscount(DiscountSchemesData discountSchemesData, boolean isEnterpriseDiscount, BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.DealWithTheDiscount", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("Eat_AutoID", CommonAppConfig.getInstance().getEatAutoId());
        requestBody.addProperty("Kind", discountSchemesData.getKind());
        requestBody.addProperty("DiscountScheme_AutoID", discountSchemesData.getDiscountScheme_AutoID());
        requestBody.addProperty("DiscountScheme_ZkRate", discountSchemesData.getDiscountScheme_ZkRate());
        requestBody.addProperty("DiscountScheme_ZkMoney", discountSchemesData.getDiscountScheme_ZkMoney());
        requestBody.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());
        requestBody.addProperty("IsReturn_CheckOutInfo", Boolean.valueOf(false));
        requestBody.addProperty("Is_EnterpriseDiscount", Boolean.valueOf(isEnterpriseDiscount));

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.DealWithTheDiscount", baseCallback);
    }

    /**
     * Locks or unlocks the listed desks in one request, sending each desk's timestamps, presumably
     * so the server can detect stale state.
     */
    public static void deskLockOperate(List<PosDesksData> desks, boolean isLock, int sceneType, BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.DeskLockOperate", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("Scene_Type", sceneType);
        requestBody.addProperty("Desk_Lock", Boolean.valueOf(isLock));
        JsonArray deskArray = new JsonArray();
        for (PosDesksData desksData : desks) {
            // Null entries in the list are skipped, so a list containing only nulls sends an empty
            // Desk_InfoList.
            if (desksData == null) {
                continue;
            }
            JsonObject desk_data = new JsonObject();
            desk_data.addProperty("Desk_AutoID", desksData.getDesk_AutoID());
            desk_data.addProperty("Desk_Code", desksData.getDesk_Code());
            desk_data.addProperty("Desk_Name", desksData.getDesk_Name());
            desk_data.addProperty("Desk_Status", desksData.getDesk_Status());
            desk_data.addProperty("Is_Desk_Locked", desksData.isIs_Desk_Locked());
            desk_data.addProperty("Is_VisualDesk", desksData.isIs_VisualDesk());
            desk_data.addProperty("Is_Desk_YX", desksData.isIs_Desk_YX());
            desk_data.addProperty("Timestamps", desksData.getTimestamps());
            deskArray.add(desk_data);
        }
        requestBody.add("Desk_InfoList", deskArray);

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.DeskLockOperate", baseCallback);
    }

    /**
     * If the logged-in user already holds the permission key, the action runs at once. Otherwise
     * an auth dialog collects other credentials and verifyUserAndCheckRight runs with no consume
     * id and a quantity of 0.
     */
    public static void checkUserRightOrPrompt(final AbsActivity absActivity, final String posPermissionKey, final VoidAction doVipByMemberActivity) {
        if (!PosOrderManager.getInstance().checkFunctionPermission(new String[]{posPermissionKey})) {
            DialogHelper.showUserAuth(absActivity, posPermissionKey,
                    map -> verifyUserAndCheckRight(absActivity, map, posPermissionKey, "", 0.0d, doVipByMemberActivity));
            return;
        }
        doVipByMemberActivity.call();
    }

    /**
     * Always shows the auth dialog, even when the current user holds the permission, and passes
     * the consume id and quantity on to the server check.
     */
    public static void promptUserRight(final AbsActivity absActivity, final String posPermissionKey, final String consumeId, final double number, final VoidAction action) {
        DialogHelper.showUserAuth(absActivity, posPermissionKey,
                map -> verifyUserAndCheckRight(absActivity, map, posPermissionKey, consumeId, number, action));
    }

    /**
     * Looks up a member by dynamic code. The five booleans choose optional sections of the reply,
     * and Member_Type is sent only when non-zero.
     */
    public static void getMemberInfo(String dynamicNo, boolean getAnalysisData, boolean getMaintenanceRecords, boolean getRechargePlan, boolean getNotIssuedCard, boolean getCouponUsingRules, int memberType, String eatAutoId, BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.GetMemberInfo", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        if (memberType != 0) {
            requestBody.addProperty("Member_Type", memberType);
        }
        requestBody.addProperty("DynamicNo", dynamicNo);
        requestBody.addProperty("Eat_AutoID", eatAutoId);
        requestBody.addProperty("IsGetAnalysisData", Boolean.valueOf(getAnalysisData));
        requestBody.addProperty("IsGetMembershipMaintenanceRecords", Boolean.valueOf(getMaintenanceRecords));
        requestBody.addProperty("IsGetRechargePlan", Boolean.valueOf(getRechargePlan));
        requestBody.addProperty("IsGetNotIssuedCard", Boolean.valueOf(getNotIssuedCard));
        requestBody.addProperty("IsGetCouponUsingRules", Boolean.valueOf(getCouponUsingRules));

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.GetMemberInfo", baseCallback);
    }

    /**
     * Sends the cart of the given order to the kitchen. foodId -1 sends every line, and any other
     * value sends only the line whose local row id matches. isUnion switches the action and adds
     * the union desks.
     */
    public static void sendOrderDish(String eatAutoId, int foodId, String orderBatchNo, boolean isUnion, BaseCallback componentCallback) {
        JsonObject jsonObject = new JsonObject();
        String actionName = isUnion ? "Bestech.CloudPos.SendUnionOrderDish" : "Bestech.CloudPos.SendOrderDish";
        JsonObject requestBody = AppUtils.addEncryptedToNewJson(actionName, true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getDeskId());
        requestBody.addProperty("Order_ID", CommonAppConfig.getInstance().getEatAutoId());

        String operatorName = CommonAppConfig.getInstance().getOperatorName();
        requestBody.addProperty("Operator_Name", operatorName);
        requestBody.addProperty("Eat_WaiterName", operatorName);

        // Union desks come from the static PosOrderManager.posDesks list, not from an argument, so
        // that list must already hold the joined desks.
        if (isUnion) {
            JsonArray unionArray = new JsonArray();
            for (PosDesksData unionDes : PosOrderManager.posDesks) {
                JsonObject unionObj = new JsonObject();
                unionObj.addProperty("Union_DeskID", unionDes.getEat_DeskID());
                unionObj.addProperty("Union_OrderID", unionDes.getDesk_AutoID());
                unionArray.add(unionObj);
            }
            requestBody.add("SendUnionOrders", unionArray);
        }

        requestBody.addProperty("Order_BatchNo", orderBatchNo);
        requestBody.addProperty("NotSendToKitPrint", CommonAppConfig.getInstance().isNotSendToKitPrint());
        requestBody.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());

        // Lines come from the local order cache merged for this order. getFoodModifys and
        // getSetmealOrders below are looked up by the cached row id.
        List<OrderConsumesData> desksData = PosOrderManager.getInstance().getMergedOrders(eatAutoId, false);

        JsonArray orderArray = new JsonArray();

        for (OrderConsumesData orderConsumesData : desksData) {
            // The filter compares against getId(), the cached row id, not Food_ID. Two lines of
            // the same dish therefore remain distinguishable.
            if (foodId == -1 || foodId == orderConsumesData.getId()) {
                JsonObject orderData = new JsonObject();
                orderData.addProperty("Food_ID", orderConsumesData.getFood_ID());
                orderData.addProperty("Food_Code", orderConsumesData.getFood_Code());
                orderData.addProperty("Food_Name", orderConsumesData.getFood_Name());
                orderData.addProperty("Food_Type", orderConsumesData.getFood_Type());
                String str = orderConsumesData.getFood_Speed();
                // A missing food speed is replaced by a fixed default speed code, so the server
                // always receives a value.
                if (TypeUtils.isEmptyString(str)) {
                    str = "即";
                }
                orderData.addProperty("Food_Size", orderConsumesData.getFood_Size());
                orderData.addProperty("Food_Speed", str);
                orderData.addProperty("Food_Number", orderConsumesData.getFood_Number());
                orderData.addProperty("Food_AssNumber", orderConsumesData.getFood_AssSize_num());
                orderData.addProperty("Food_Price", orderConsumesData.getFood_Price());
                orderData.addProperty("Operate_EquipmentID", orderConsumesData.getOperate_EquipmentID());

                JsonArray modArray = new JsonArray();
                List<FoodModifysData> modifysDataList = PosOrderManager.getInstance().getFoodModifys(orderConsumesData.getId(), false);

                for (FoodModifysData foodModifysData : modifysDataList) {
                    JsonObject modData = new JsonObject();
                    modData.addProperty("Mas_Code", foodModifysData.getMas_Code());
                    modData.addProperty("Mas_Name", foodModifysData.getMas_Name());
                    modData.addProperty("Mas_Num", foodModifysData.getMas_Num());
                    modData.addProperty("Mas_Price", foodModifysData.getMas_Price());
                    modData.addProperty("Mas_AutoID", foodModifysData.getMas_AutoID());
                    modData.addProperty("IsAllRequired", foodModifysData.isEat_AllRemark() ? 1 : 0);
                    modArray.add(modData);
                }
                orderData.add("FoodModifys", modArray);

                // Food types 2 and 3 carry package components. Only components marked selected are
                // sent.
                if (orderConsumesData.getFood_Type() == 2 || orderConsumesData.getFood_Type() == 3) {
                    JsonArray tcDataArray = new JsonArray();
                    for (TcOrderData tcOrderData : PosOrderManager.getInstance().getSetmealOrders(orderConsumesData.getFood_ID(), orderConsumesData.getId())) {
                        if (tcOrderData.isIs_Selected()) {
                            JsonObject tcData = new JsonObject();
                            tcData.addProperty("FoodSetmeal_ID", tcOrderData.getFoodSetmeal_ID());
                            tcData.addProperty("FoodSetmeal_Code", tcOrderData.getFoodSetmeal_Code());
                            tcData.addProperty("FoodSetmeal_Name", tcOrderData.getFoodSetmeal_Name());
                            // The component quantity is scaled by the line quantity, e.g. 2
                            // packages with 3 of an item each send 6. When the line uses average
                            // package pricing, the unscaled item quantity overwrites it.
                            double setmealNumber = tcOrderData.getFoodSetmeal_Number();
                            tcData.addProperty("FoodSetmeal_Number", orderConsumesData.getFood_Number() * setmealNumber);
                            if (orderConsumesData.isIs_SetMealCountAvgPrice()) {
                                tcData.addProperty("FoodSetmeal_Number", tcOrderData.getFoodSetmeal_Number());
                            }
                            tcData.addProperty("FoodSetmeal_Price", tcOrderData.getFoodSetmeal_Price());
                            String foodSpeed = tcOrderData.getFood_Speed();
                            if (TypeUtils.isEmptyString(foodSpeed)) {
                                foodSpeed = "即";
                            }
                            tcData.addProperty("Food_Speed", foodSpeed);
                            tcData.addProperty("Operate_EquipmentID", tcOrderData.getOperate_EquipmentID());

                            JsonArray tcModArray = new JsonArray();
                            // Component modifiers are fetched with the second flag set to true and
                            // omit the IsAllRequired field that top-level modifiers carry.
                            List<FoodModifysData> tclistBeanList = PosOrderManager.getInstance().getFoodModifys(tcOrderData.getId(), true);
                            for (FoodModifysData foodModifysBean : tclistBeanList) {
                                JsonObject tcModData = new JsonObject();
                                tcModData.addProperty("Mas_Code", foodModifysBean.getMas_Code());
                                tcModData.addProperty("Mas_Name", foodModifysBean.getMas_Name());
                                tcModData.addProperty("Mas_Num", foodModifysBean.getMas_Num());
                                tcModData.addProperty("Mas_Price", foodModifysBean.getMas_Price());
                                tcModData.addProperty("Mas_AutoID", foodModifysBean.getMas_AutoID());
                                tcModArray.add(tcModData);
                            }
                            tcData.add("FoodModifys", tcModArray);

                            tcDataArray.add(tcData);
                        }
                    }
                    orderData.add("FoodSetmeals", tcDataArray);
                }

                orderArray.add(orderData);
            }
        }

        requestBody.add("OrderConsumes", orderArray);

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), actionName, componentCallback);
    }

    /**
     * Opens a desk, or a union of desks when list is non-empty. The action name chosen here is
     * used both for the header and for the call.
     */
    public static void openDesk(String deskAutoId, String personNum, String waiter, String consumeTypeId, GetMemberInfoBean getMemberInfoBean, String feastDeskNum, String saler, String orderChannelId, String remark, int openDeskKind, List<PosDesksData> list, BaseCallback baseCallback) {
        String name = "Bestech.CloudPos.OpenDesk";
        if (list != null && list.size() > 0) {
            name = "Bestech.CloudPos.OpenUnionDesk";
        }
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson(name, true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Eat_DeskAutoID", deskAutoId);
        requestBody.addProperty("OpenDeskKind", openDeskKind);

        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        // personNum and feastDeskNum are parsed with Integer.valueOf, so a null or non-numeric
        // string throws a NumberFormatException before any request is sent.
        requestBody.addProperty("Eat_PersonNum", Integer.valueOf(personNum));
        requestBody.addProperty("Feast_DeskNum", Integer.valueOf(feastDeskNum));
        requestBody.addProperty("Eat_Waiter", waiter);
        requestBody.addProperty("Consume_TypeID", consumeTypeId);
        requestBody.addProperty("Eat_Saler", consumeTypeId);
        requestBody.addProperty("Eat_Saler", saler);
        requestBody.addProperty("Order_Type", 0);
        requestBody.addProperty("Order_Source", 1);
        requestBody.addProperty("Order_ChannelID", orderChannelId);
        requestBody.addProperty("Order_Remark", remark);

        if (getMemberInfoBean != null) {
            requestBody.addProperty("Member_CardNo", getMemberInfoBean.getCard_No());
            requestBody.addProperty("Member_Name", getMemberInfoBean.getMemberName());
            requestBody.addProperty("Mobile", getMemberInfoBean.getMobile());
            requestBody.addProperty("Member_CardKind", getMemberInfoBean.getBestech_Card_KindName());
        }

        // Only the desk ids of the joined desks are sent. The main desk goes separately in
        // Eat_DeskAutoID.
        if (list != null && list.size() > 0) {
            JsonArray deskArray = new JsonArray();
            for (PosDesksData desksData : list) {
                deskArray.add(desksData.getDesk_AutoID());
            }
            requestBody.add("Eat_UnionDeskIds", deskArray);
        }

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, AppUtils.newBuilder("--> ")), jsonObject, "RequestBody", jsonObject), name, baseCallback);
    }

    /**
     * Requests desk activity for DeskRange_Type 0. The secret key is passed straight into the
     * encryption call, without the body-logging helper the other builders use.
     */
    public static void deskActiveMap(BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.DeskActiveMap", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("DeskRange_Type", 0);
        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, CommonAppConfig.getInstance().getSecretKey(), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.DeskActiveMap", baseCallback);
    }

    /**
     * Asks the server for print content of the given type for this order. Rpt_Date is sent only
     * when non-empty, and the electronic-invoice flag comes from CommonAppConfig.
     */
    public static void getPrintContent(GetOrderInfoBean getOrderInfoBean, int printType, BaseCallback componentCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.GetPrintContent", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("PrintType", printType);
        requestBody.addProperty("PrintBusiness", 1);
        requestBody.addProperty("Eat_CheckIndex", getOrderInfoBean.getEat_CheckIndex());
        requestBody.addProperty("Order_ID", getOrderInfoBean.getEat_AutoID());
        if (!TypeUtils.isEmptyString(getOrderInfoBean.getRpt_Date())) {
            requestBody.addProperty("Rpt_Date", getOrderInfoBean.getRpt_Date());
        }
        requestBody.addProperty("Is_UnionPrint", Boolean.valueOf(getOrderInfoBean.isIs_UnionPrint()));
        requestBody.addProperty("Is_CheckedOut", Boolean.valueOf(getOrderInfoBean.isIs_CheckedOut()));
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("ElectronicInvoice_PrintForbidden", Boolean.valueOf(CommonAppConfig.getInstance().isElectronicInvoicePrintForbidden()));
        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.GetPrintContent", componentCallback);
    }

    /**
     * Previews payment of an order. The serialized payments list, the optional member block and
     * the union orders are combined into one body.
     */
    public static void payPreview(GetOrderInfoBean getOrderInfoBean, List<Payments> paymentsList, GetMemberInfoBean getMemberInfoBean, boolean isUnion, boolean isClearCache, boolean isLightField, BaseCallback componentCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.PayPreview", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getDeskId());
        requestBody.addProperty("Eat_AutoID", getOrderInfoBean.getEat_AutoID());
        requestBody.addProperty("Timestamps", getOrderInfoBean.getTimestamps());

        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("Eat_DeskName", getOrderInfoBean.getEat_DeskName());
        requestBody.addProperty("Service_Charge", getOrderInfoBean.getService_Money());
        // The mantissa adjustment amount is sent only when isLightField is set.
        if (isLightField) {
            requestBody.addProperty("MantissaAdjustment_Money", getOrderInfoBean.getMantissa_Money());
        }

        // Serialized with Gson using the list type from PaymentsListCallback, so the generic
        // element type is kept and the result is a JSON array.
        requestBody.add("Payments", new Gson().toJsonTree(paymentsList, new PaymentsListCallback().getType()).getAsJsonArray());
        // isClearCache suppresses the member block even when a member is supplied.
        // NotJoinPointProgram is always sent as false.
        if (getMemberInfoBean != null && !isClearCache) {
            JsonObject member = new JsonObject();
            member.addProperty("DynamicType", getMemberInfoBean.getDynamicType());
            member.addProperty("Card_AutoID", getMemberInfoBean.getBestech_Card_AutoID());
            member.addProperty("Card_No", getMemberInfoBean.getCard_No());
            member.addProperty("Member_Sys", getMemberInfoBean.getMember_Sys());
            member.addProperty("Member_Name", getMemberInfoBean.getMemberName());
            member.addProperty("MemberCard_Kind", getMemberInfoBean.getBestech_Card_KindName());
            member.addProperty("Mobile", getMemberInfoBean.getMobile());
            member.addProperty("NotJoinPointProgram", Boolean.valueOf(false));
            requestBody.add("Member", member);
        }

        // Union orders are added only when both the flag is set and the order carries a union
        // list. Each entry has its own service charge and timestamps.
        if (getOrderInfoBean.getUnionOrderInfoList() != null && isUnion) {
            JsonArray arr = new JsonArray();
            for (UnionOrderInfoListBean unionOrderInfoListBean : getOrderInfoBean.getUnionOrderInfoList()) {
                JsonObject orderObj = new JsonObject();
                orderObj.addProperty("Order_ID", unionOrderInfoListBean.getEat_AutoID());
                orderObj.addProperty("Service_Charge", unionOrderInfoListBean.getService_Money());
                orderObj.addProperty("Timestamps", unionOrderInfoListBean.getTimestamps());
                arr.add(orderObj);
            }
            requestBody.add("UnionOrders", arr);
        }

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, AppUtils.newBuilder("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.PayPreview", componentCallback);
    }

    /**
     * Removes the bill-level discount from the current order. Like dealWithDiscount, it asks the
     * server not to return check-out info.
     */
    public static void cancelBillDiscount(BaseCallback componentCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.CancelBillDiscount", true, jsonObject, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        requestBody.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        requestBody.addProperty("Eat_AutoID", CommonAppConfig.getInstance().getEatAutoId());
        requestBody.addProperty("IsReturn_CheckOutInfo", Boolean.valueOf(false));
        requestBody.addProperty("Timestamps", CommonAppConfig.getInstance().getTimestamps());

        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(requestBody, AppUtils.appendJsonAndLog(requestBody, new StringBuilder().append("--> ")), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.CancelBillDiscount", componentCallback);
    }

    /**
     * Asks the server again for the payment outcome of an order. The body is logged here by hand,
     * and encrypted with the secret key passed directly.
     */
    public static void requeryPaymentResult(String eatAutoId, String timestamps, BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonObject putEncryptedWithUuid = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.RequeryThePaymentResult", true, jsonObject, "RequestHeader");
        putEncryptedWithUuid.addProperty("Body_ID", UUID.randomUUID().toString());
        putEncryptedWithUuid.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        putEncryptedWithUuid.addProperty("Operator_Name", CommonAppConfig.getInstance().getOperatorName());
        putEncryptedWithUuid.addProperty("Eat_AutoID", eatAutoId);

        putEncryptedWithUuid.addProperty("Timestamps", timestamps);
        LOG.info("--> " + putEncryptedWithUuid.toString());
        AppUtils.executeJson(AppUtils.putEncryptedAndToJson(putEncryptedWithUuid, CommonAppConfig.getInstance().getSecretKey(), jsonObject, "RequestBody", jsonObject), "Bestech.CloudPos.RequeryThePaymentResult", baseCallback);
    }

    /**
     * Looks up a coupon on the coupon platform. Platform_Type comes from the stored preference
     * "CouponPlatform_Type", so that preference selects the platform.
     */
    public static void getCouponInfo(String couponDynamicCode, String couponDynamicType, BaseCallback componentCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CouponPlatform.GetCouponInfo";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CouponPlatform.GetCouponInfo", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserId(requestParams.body, "Body_ID", bodyId);
        requestParams.body.addProperty("User_ID", userId);
        int platformType = SpUtil.getInstance().getIntValue("CouponPlatform_Type");
        requestParams.body.addProperty("Platform_Type", Integer.valueOf(platformType));
        requestParams.body.addProperty("Dynamic_Type", couponDynamicType);
        AppUtils.putAndExecute(requestParams.body, "Dynamic_Code", couponDynamicCode, requestParams, componentCallback);
    }

    /**
     * Shows the member's card balance, gift amount, points and coupons in the shared
     * loadingDialog. Unless viewOnly is set, the add button opens CouponsAddActivity for the card
     * and the delete button confirms and removes the selected coupons. Results of the delete reach
     * valueCallback through CouponDeleteTask, together with hashMap.
     */
    public static void showMemberCouponDialog(Context context, boolean viewOnly, GetMemberInfoBean getMemberInfoBean, ValueCallback<HashMap<String, Object>> valueCallback) {
        HashMap hashMap = new HashMap();
        CouponDialogBaseBinding couponDialogBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResourceLayouts.dialog_member_coupon_modify, null, false);
        // Any dialog still open in the shared slot is closed before being replaced, so only one
        // such dialog is tracked at a time.
        if (loadingDialog != null && loadingDialog.isAlertShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = new MyDialog(context);

        loadingDialog.showEditTextDialog("", couponDialogBaseBinding.getRoot(), "", "");

        couponDialogBaseBinding.couponCountText.setText((getMemberInfoBean.getCoupons() != null ? getMemberInfoBean.getCoupons().size() : 0) + "张");
        couponDialogBaseBinding.cardNoText.setText(getMemberInfoBean.getCard_No());
        couponDialogBaseBinding.cardMoneyText.setText(getMemberInfoBean.getCard_Money());
        couponDialogBaseBinding.giftText.setText("(其中赠送" + getMemberInfoBean.getGift_Money() + ")");
        couponDialogBaseBinding.pointText.setText(getMemberInfoBean.getCard_PilePoint());
        couponDialogBaseBinding.couponList.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerView = couponDialogBaseBinding.couponList;
        CouponSelectAdapter couponSelectAdapter = new CouponSelectAdapter();
        couponSelectAdapter.viewOnly = viewOnly;
        // Preselects the first coupon, so the name and description shown below start in step with
        // the list.
        couponSelectAdapter.selectedPositions.add(0);
        // The adapter reports the coupon whose details to show. Null clears both text fields.
        couponSelectAdapter.listener = coupons -> {
            if (coupons == null) {
                couponDialogBaseBinding.couponNameText.setText("");
                couponDialogBaseBinding.couponDesText.setText("");
                return;
            }
            couponDialogBaseBinding.couponNameText.setText(coupons.getCoupon_Name());
            couponDialogBaseBinding.couponDesText.setText(coupons.getCouponsDes());
        };
        couponSelectAdapter.items = getMemberInfoBean.getCoupons();
        couponSelectAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(couponSelectAdapter);
        loadingDialog.setCancelable(false);
        // A null or empty coupon list makes get(0) throw, and the catch leaves the details blank.
        try {
            couponDialogBaseBinding.couponNameText.setText(getMemberInfoBean.getCoupons().get(0).getCoupon_Name());
            couponDialogBaseBinding.couponDesText.setText(getMemberInfoBean.getCoupons().get(0).getCouponsDes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        couponDialogBaseBinding.cancelButton.setOnClickListener(view -> loadingDialog.cancel());
        // View-only mode hides the add and delete controls and returns before their listeners are
        // set.
        if (viewOnly) {
            couponDialogBaseBinding.deleteButton.setVisibility(8);
            couponDialogBaseBinding.addButton.setVisibility(8);
            couponDialogBaseBinding.addHint.setVisibility(8);
            couponDialogBaseBinding.deleteHint.setVisibility(8);
            return;
        }
        couponDialogBaseBinding.addButton.setOnClickListener(view -> {
            Intent intent = new Intent(context, CouponsAddActivity.class);
            intent.putExtra("Card_AutoID", getMemberInfoBean.getBestech_Card_AutoID());
            context.startActivity(intent);
            loadingDialog.cancel();
        });
        // Nothing happens with an empty selection. Otherwise a confirmation showing the count must
        // be accepted before CouponDeleteTask runs.
        couponDialogBaseBinding.deleteButton.setOnClickListener(view -> {
            List<Crm_Coupons> selectedCoupons = ((CouponSelectAdapter) couponDialogBaseBinding.couponList.getAdapter()).getSelectedCoupons();
            if (selectedCoupons.size() > 0) {
                DialogHelper.showBlackDialog(context, null,
                        AppUtils.newBuilder("是否确认删除").append(selectedCoupons.size()).append("张券?").toString(),
                        new CouponDeleteTask(selectedCoupons, hashMap, valueCallback));
            }
        });
    }

    /**
     * Lists the recharge plan's details in the shared loadingDialog and passes the chosen detail
     * to valueCallback. The adapter also receives valueCallback as its listener, so it may report
     * directly.
     */
    public static void showRechargePlanDialog(Context context, MemberRechargePlanBean memberRechargePlanBean, ValueCallback<MemberRechargePlanBean.RechargePlanDetail> valueCallback) {
        if (loadingDialog != null && loadingDialog.isAlertShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = new MyDialog(context);
        View dialogView = LayoutInflater.from(context).inflate(AppResourceLayouts.dialog_select_recharge_plan, null);
        loadingDialog.showEditTextDialog("", dialogView, "", "");
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.rcy_data);
        RechargePlanAdapter rechargePlanAdapter = new RechargePlanAdapter();
        rechargePlanAdapter.items = memberRechargePlanBean.getRechargePlanDetail();
        rechargePlanAdapter.notifyDataSetChanged();
        rechargePlanAdapter.listener = valueCallback;
        recyclerView.setAdapter(rechargePlanAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Refreshes the adapter once more after the dialog view has been laid out, using the
        // adapter as it is at that time.
        dialogView.post(rechargePlanAdapter::notifyDataSetChanged);
        dialogView.findViewById(ViewIds.btn_cancel).setOnClickListener(view -> loadingDialog.cancel());
        // A selectedPosition of -1 closes the dialog without calling back, so pressing enter with
        // nothing selected acts like cancel.
        dialogView.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
            RechargePlanAdapter adapter = (RechargePlanAdapter) recyclerView.getAdapter();
            MemberRechargePlanBean.RechargePlanDetail detail;
            if (adapter.selectedPosition == -1) {
                detail = null;
            } else {
                detail = (MemberRechargePlanBean.RechargePlanDetail) adapter.items.get(adapter.selectedPosition);
            }
            if (valueCallback != null && detail != null) {
                valueCallback.accept(detail);
            }
            loadingDialog.cancel();
        });
        loadingDialog.setCancelable(false);
    }

    /**
     * Requests a new token. The header is built without the site id, and the body is left empty.
     */
    public static void getToken(BaseCallback baseCallback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("RequestHeader", buildRequestHeader("Bestech.CloudPos.GetToken", false));

        String json = new Gson().toJson(jsonObject);
        // The API client is reset before the token call, so state from an earlier session is not
        // used for it.
        ApiClient.getInstance().reset();
        ApiClient.getInstance().newJsonCall(json, "Bestech.CloudPos.GetToken").execute(baseCallback);
    }

    /**
     * Builds the signed request header. The signature is the lowercase hex SHA-256 of action name,
     * message UUID, access key, version and seconds timestamp, followed by the secret key. If the
     * digest fails, Sign is sent as "".
     */
    public static JsonObject buildRequestHeader(String actionName, boolean isEmployee) {
        String randomUUID = String.valueOf(UUID.randomUUID());
        String accessKey = CommonAppConfig.getInstance().getAccessKey();
        String key = CommonAppConfig.getInstance().getSecretKey();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String siteId = "";
        // Site_ID is filled only when isEmployee is true. Otherwise it is sent as "", but the
        // field is still present.
        if (isEmployee) {
            siteId = CommonAppConfig.getInstance().getSiteId();
        }
        String deviceId = ScreenSize.deviceId;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Action_Name", actionName);
        jsonObject.addProperty("Msg_Type", "CloudPos");
        jsonObject.addProperty("Msg_ID", randomUUID);
        jsonObject.addProperty("Site_ID", siteId);
        jsonObject.addProperty("Device_ID", deviceId);
        jsonObject.addProperty("Function_Module", "802");
        jsonObject.addProperty("Access_Key", accessKey);
        jsonObject.addProperty("Version", "1.0");
        jsonObject.addProperty("RequestTimestamp", timestamp);
        jsonObject.addProperty("DeveloperID", "Bestech");
        jsonObject.addProperty("Msg_Reserve", "");
        jsonObject.addProperty("Algorithm", "SHA256");
        jsonObject.addProperty("UncompressedData", Boolean.valueOf(true));
        // The order and exact values here must match the header fields: the "1.0" literal has to
        // change together with the Version property, or the server's signature check will fail.
        String sb = actionName + randomUUID +
                accessKey +
                "1.0" +
                timestamp +
                key;

        String sign = "";

        try {
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(sb.getBytes("UTF-8"));
            sign = bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        jsonObject.addProperty("Sign", sign);
        return jsonObject;
    }

    /**
     * Builds the heartbeat message, with the request body stored as a string property of the outer
     * object. The message is gzipped and Base64-encoded as MIME lines, a format gunzipBase64 can
     * reverse.
     */
    public static String buildHeartbeatMessage() {
        JsonObject message = new JsonObject();
        JsonObject requestBody = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.Heartbeat", true, message, "RequestHeader");
        requestBody.addProperty("Body_ID", UUID.randomUUID().toString());
        requestBody.addProperty("SysId", Integer.valueOf(802));
        requestBody.addProperty("Beat_Time", currentTimeFormatted("yyyy-MM-dd HH:mm:ss"));
        message.addProperty("RequestBody", requestBody.toString());
        String json = new Gson().toJson(message);
        if (json == null || json.length() == 0) {
            return json;
        }
        // gzip the JSON, then Base64-encode it in lines of 57 input bytes
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(compressed);
            gzipStream.write(json.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Base64 in lines of 76 characters (57 input bytes); a full last line ends with a line break
        byte[] data = compressed.toByteArray();
        String encoded = java.util.Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(data);
        // When the compressed length is an exact multiple of 57, the last line is full. The MIME
        // encoder adds no trailing separator, so one is appended here. Example: 114 bytes gives
        // two full lines plus "\n", while 60 bytes gets none.
        return data.length > 0 && data.length % 57 == 0 ? encoded + "\n" : encoded;
    }

    /**
     * Reads amount and gift fields and passes them to memberActivity, positive for an increase and
     * negated for a decrease. A decrease is refused with a toast when it exceeds the card or gift
     * balance.
     */
    public static void onCardRechargeConfirm(CardEditBaseBinding cardEditBaseBinding, GetMemberInfoBean getMemberInfoBean, PairConsumer memberActivity, View view) {
        double addMoney;
        double addGiftMoney;
        if (cardEditBaseBinding.downRadio.isChecked()) {
            // Prefixing "0" turns an empty field into 0 and "12.5" into "012.5", which is still
            // 12.5. A typed minus sign gives "0-5", which throws a NumberFormatException.
            addMoney = Double.parseDouble("0" + cardEditBaseBinding.giftEdit.getText().toString());
            addGiftMoney = Double.parseDouble("0" + cardEditBaseBinding.downAmountEdit.getText().toString());
        } else {
            addMoney = Double.parseDouble("0" + cardEditBaseBinding.upAmountEdit.getText().toString());
            addGiftMoney = Double.parseDouble("0" + cardEditBaseBinding.downAmountEdit.getText().toString());

            // If a balance string cannot be parsed, the exception is logged and the operation
            // proceeds without the balance check.
            try {
                if (addMoney > Double.parseDouble(getMemberInfoBean.getCard_Money()) || addGiftMoney > Double.parseDouble(getMemberInfoBean.getGift_Money())) {
                    ToastUtil.show("操作的金额不能大于余额!");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Negating here turns the entered withdrawal into the negative adjustment expected
            // downstream.
            addMoney *= -1.0;
            addGiftMoney *= -1.0;
        }
        memberActivity.accept(addMoney, addGiftMoney);
        loadingDialog.cancel();
    }

    /**
     * Points counterpart of onCardRechargeConfirm: an addition is positive, and a deduction is
     * checked against the remaining points and then negated.
     */
    public static void onPointsConfirm(CardDialogBinding cardDialogBinding, GetMemberInfoBean getMemberInfoBean, ValueCallback valueCallback, View view) {
        double points;
        if (cardDialogBinding.rbDown.isChecked()) {
            points = Double.parseDouble("0" + cardDialogBinding.etAmount.getText().toString());
        } else {
            points = Double.parseDouble("0" + cardDialogBinding.etCode.getText().toString());

            try {
                if (points > Double.parseDouble(getMemberInfoBean.getCard_PilePoint())) {
                    ToastUtil.show("操作的积分不能大于剩余积分!");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            points *= -1.0;
        }
        // The cast truncates toward zero, so 12.7 becomes 12 and -12.7 becomes -12.
        valueCallback.accept(Integer.valueOf((int) points));
        loadingDialog.cancel();
    }

    /**
     * Deletes depth first: files at once, then each child of a directory, then the emptied
     * directory. A directory that cannot be listed or is empty is deleted directly. Failed
     * deletions are not reported.
     */
    public static void deleteRecursively(File file) {
        LOG.info("---删除" + file);
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null || listFiles.length == 0) {
                file.delete();
                return;
            }
            for (File child : listFiles) {
                deleteRecursively(child);
            }
            file.delete();
        }
    }

    /**
     * Null is allowed and ignored. An IOException from close is rethrown as an SQLException whose
     * message names the resource.
     */
    public static void closeOrThrow(Closeable closeable, String name) throws SQLException {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw createSqlException("could not close " + name, e);
            }
        }
    }

    /**
     * Keeps the SQLState when the cause is itself an SQLException, and always attaches the cause,
     * so the original stack trace survives.
     */
    public static SQLException createSqlException(String message, Throwable cause) {
        SQLException exception;
        if (cause instanceof SQLException) {
            exception = new SQLException(message, ((SQLException) cause).getSQLState());
        } else {
            exception = new SQLException(message);
        }
        exception.initCause(cause);
        return exception;
    }

    /**
     * Reads table configurations separated by "# --table-end--" lines. Lines of the form key=value
     * set dataClass or tableName, and field blocks are read by DatabaseFieldConfigLoader. Reading
     * stops at a block with no settings or at end of stream, and the configs read so far are
     * returned.
     */
    public static List<DatabaseTableConfig<?>> readTableConfigs(BufferedReader reader) throws SQLException {
        List list = new ArrayList<>();
        while (true) {
            DatabaseTableConfig tableConfig = new DatabaseTableConfig<>();
            boolean found = false;
            while (true) {
                String line;
                try {
                    line = reader.readLine();
                } catch (IOException e) {
                    throw createSqlException("Could not read DatabaseTableConfig from stream", e);
                }
                // A block that ends without any key=value line ends the whole read. Such a block,
                // or a blank trailing one, is therefore never added.
                if (line == null || line.equals("# --table-end--")) {
                    if (!found) {
                        tableConfig = null;
                    }
                    if (tableConfig == null) {
                        return list;
                    }
                    list.add(tableConfig);
                    break;
                }
                // The field section is read in place. After it, the outer loop continues with the
                // same table config.
                if (line.equals("# --table-fields-start--")) {
                    List fieldConfigs = new ArrayList<>();
                    while (true) {
                        String fieldLine;
                        try {
                            fieldLine = reader.readLine();
                        } catch (IOException e) {
                            throw createSqlException("Could not read next field from config file", e);
                        }
                        if (fieldLine == null || fieldLine.equals("# --table-fields-end--")) {
                            break;
                        }
                        // The loader reads further lines from the same reader itself, so the
                        // reader's position is shared with this loop.
                        DatabaseFieldConfig fieldConfig = DatabaseFieldConfigLoader.fromReader(reader);
                        if (fieldConfig == null) {
                            break;
                        }
                        fieldConfigs.add(fieldConfig);
                    }
                    tableConfig.setFieldConfigs(fieldConfigs);
                    continue;
                }
                // Blank lines and lines starting with "#" are skipped. Every other line must be a
                // key=value pair.
                if (line.length() != 0 && !line.startsWith("#") && !line.equals("# --table-start--")) {
                    // A negative limit keeps trailing empty strings: "tableName=" splits into two
                    // parts and is accepted, while "a=b=c" gives three parts and fails. Unknown
                    // keys still count as content but are otherwise ignored.
                    String[] parts = line.split("=", -2);
                    if (parts.length != 2) {
                        throw new SQLException(AppUtils.concat("DatabaseTableConfig reading from stream cannot parse line: ", line));
                    }
                    String field = parts[0];
                    String value = parts[1];
                    if (field.equals("dataClass")) {
                        try {
                            tableConfig.setDataClass(Class.forName(value));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalArgumentException(AppUtils.concat("Unknown class specified for dataClass: ", value));
                        }
                    } else if (field.equals("tableName")) {
                        tableConfig.setTableName(value);
                    }
                    found = true;
                }
            }
        }
    }

    public static int sumArray(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * Counts, by repeated calls to combinations, how many ways the element counts in line can be
     * distributed. Combinations in which an element exceeds maxWidth are subtracted, and with
     * noNarrow set, some combinations in which no element is 1 are subtracted as well. countTotal
     * shrinks by each element as the walk moves right.
     */
    public static int countPenaltyPatterns(int[] line, int maxWidth, boolean noNarrow) {
        int countTotal = 0;
        for (int x : line) {
            countTotal += x;
        }
        int nBits = line.length;
        int cntPattern = 0;
        int curBitMask = 0;
        // The last element is never visited, because it is fully determined by the elements before
        // it.
        for (int i = 0; i < nBits - 1; i++) {
            int bitMask = 1 << i;
            curBitMask |= bitMask;
            int j = 1;
            while (j < line[i]) {
                int bitsLeft = countTotal - j;
                int spacesLeft = nBits - i;
                // Counts the ways to place the remaining total over the remaining positions with
                // each at least one, given j at position i.
                int variants = combinations(bitsLeft - 1, spacesLeft - 2);
                // curBitMask is zero only after a position has been tried with more than one unit.
                // The subtraction then applies to the noNarrow case.
                if (noNarrow && curBitMask == 0) {
                    int t = spacesLeft - 1;
                    if (bitsLeft - t >= t) {
                        variants -= combinations(bitsLeft - spacesLeft, spacesLeft - 2);
                    }
                }
                // With more than two positions left, subtract each combination in which one later
                // position takes more than maxWidth, multiplied by the number of positions that
                // could hold it. With two positions left, only the last one can be too wide.
                if (spacesLeft - 1 > 1) {
                    int ways = 0;
                    for (int k = bitsLeft - (spacesLeft - 2); k > maxWidth; k--) {
                        ways += combinations(bitsLeft - k - 1, spacesLeft - 3);
                    }
                    variants -= (nBits - 1 - i) * ways;
                } else if (bitsLeft > maxWidth) {
                    variants--;
                }
                cntPattern += variants;
                j++;
                curBitMask &= ~bitMask;
            }
            // j now equals line[i], so this removes the element's own count before moving to the
            // next position.
            countTotal -= j;
        }
        return cntPattern;
    }

    /**
     * Scores runs of five or more equal modules along every row, or every column when isHorizontal
     * is false. Each such run scores 3 plus its length beyond five, so a run of 7 scores 5.
     */
    public static int computeMaskPenalty(ByteMatrix bitMatrix, boolean isHorizontal) {
        int penalty = 0;
        int loopCount = isHorizontal ? bitMatrix.getHeight() : bitMatrix.getWidth();
        int k = isHorizontal ? bitMatrix.getWidth() : bitMatrix.getHeight();
        byte[][] bArr = bitMatrix.getArray();
        for (int i = 0; i < loopCount; i++) {
            int consecReps = 0;
            // -1 differs from any module value, so the first module of each line always starts a
            // new run.
            byte seqBit = -1;
            for (int j = 0; j < k; j++) {
                byte bit = isHorizontal ? bArr[i][j] : bArr[j][i];
                if (bit == seqBit) {
                    consecReps++;
                } else {
                    if (consecReps >= 5) {
                        penalty += (consecReps - 5) + 3;
                    }
                    consecReps = 1;
                    seqBit = bit;
                }
            }
            // A run that reaches the end of a line is scored here, because the inner loop only
            // scores a run when the next module differs.
            if (consecReps >= 5) {
                penalty += (consecReps - 5) + 3;
            }
        }
        return penalty;
    }

    /**
     * True when no cell in [from, to) equals 1. The range is clamped to the array, so a range
     * lying completely outside it also returns true.
     */
    public static boolean isWhiteHorizontal(byte[] rowArray, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, rowArray.length);
        for (; start < end; start++) {
            if (rowArray[start] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Column form of isWhiteHorizontal: rows from..to-1 of column col are checked after clamping
     * to the number of rows.
     */
    public static boolean isWhiteVertical(byte[][] array, int col, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, array.length);
        for (; start < end; start++) {
            if (array[start][col] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the field even when it was already null, so later calls see no dialog.
     */
    public static void dismissEasyDialog() {
        if (easyDialog != null) {
            easyDialog.dismiss();
        }
        easyDialog = null;
    }

    /**
     * Filled lazily by getPrintManager and then reused for the rest of the process. The choice is
     * made only once.
     */
    public static BasePrintManager printManager;
    public static EasyDialog easyDialog;
    /**
     * Shared by the dialog builders and the confirm handlers. Each new dialog replaces the
     * previous reference, so a handler cancels whichever dialog was created last.
     */
    public static MyDialog loadingDialog;
    public static MyDialog selectDialog;
    /**
     * Type code chosen from the device model. It is written only when neither of the package
     * checks matched.
     */
    public static int printDeviceType;
    /**
     * Time of the last call to isTimeElapsedSinceLast. It starts at 0, so the first call always
     * passes.
     */
    public static long lastClickTime;

    /**
     * Returns the cached printer manager, choosing one on the first call. Two installed-package
     * checks come first, then Build.MODEL is mapped to a type code, and each code picks a
     * device-specific manager.
     */
    public static BasePrintManager getPrintManager(Context context) {
        BasePrintManager iprintA5;
        if (printManager == null) {
            // The package checks take priority over the model, so a matching package decides the
            // manager whatever the hardware model.
            if (isPackageInstalled(context, "com.dorsaza.tss.mastercontrol")) {
                iprintA5 = new XJ_A8_Print(context);
            } else if (isPackageInstalled(context, "com.dralero.launcher.epos")) {
                iprintA5 = new JT_Print(context);
            } else {
                String model = Build.MODEL;
                int i = -1;
                // Each model string maps to one internal code, and several models share code 1. An
                // unlisted model keeps -1.
                switch (model) {
                    case "KS8223":
                        i = 0;
                        break;
                    case "HI98":
                        i = 2;
                        break;
                    case "Hi10":
                        i = 9;
                        break;
                    case "Hi20":
                        i = 11;
                        break;
                    case "V1s":
                    case "V1":
                    case "V2":
                    case "V2_PRO":
                    case "P2_SE":
                    case "V1-M-S":
                    case "P2-A11":
                    case "V2-Ali":
                    case "V2s_STCN":
                    case "V2sPLUS_STCN":
                    case "D2s":
                    case "V3":
                        i = 1;
                        break;
                    case "N910":
                        i = 3;
                        break;
                    case "APOS A8":
                        i = 4;
                        break;
                    case "X970":
                        i = 5;
                        break;
                    case "A90":
                        i = 7;
                        break;
                    case "K9":
                        i = 6;
                        break;
                    case "P5":
                        i = 12;
                        break;
                    default:
                        break;
                }
                printDeviceType = i;
                AppUtils.newBuilder("device type:").append(printDeviceType).append(" model:").append(Build.MODEL).toString();
                DateUtil.warmUp();
                // Codes 9 and 11 share one manager. -1 and any code without its own case fall to
                // Print_Other.
                switch (printDeviceType) {
                    case 0:
                        iprintA5 = new CloudPosPrintManager(context);
                        break;
                    case 1:
                        iprintA5 = new ShangMiPrint(context);
                        break;
                    case 2:
                        iprintA5 = new Hi98_Print(context);
                        break;
                    case 3:
                        iprintA5 = new N910_Print(context);
                        break;
                    case 4:
                        iprintA5 = new APOS_A8_Print(context);
                        break;
                    case 6:
                        iprintA5 = new K9_Print(context);
                        break;
                    case 7:
                        iprintA5 = new A90_Print(context);
                        break;
                    case 8:
                        iprintA5 = new Log_Print(context);
                        break;
                    case 9:
                    case 11:
                        iprintA5 = new Hi10_Print(context);
                        break;
                    case 12:
                        iprintA5 = new Wiseasy_Print(context);
                        break;
                    default:
                        iprintA5 = new Print_Other(context);
                        break;
                }
            }
            printManager = iprintA5;
        }
        return printManager;
    }

    /**
     * Fills the cache through getPrintManager if needed and returns the static field. It returns
     * the same instance getPrintManager would.
     */
    public static BasePrintManager getPrintManagerOrInit(Context context) {
        if (printManager == null) {
            getPrintManager(context);
        }
        return printManager;
    }

    /**
     * Checks installation by asking PackageManager for the application info. A
     * NameNotFoundException means not installed. Null or empty names return false without a
     * lookup.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        if (packagename == null || "".equals(packagename)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packagename, 8192);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends a card balance adjustment. Fixed Body_ID, User_ID, Operate_User and Operate_PosName
     * fields are set first, and then every entry of hashMap is added through putAll.
     */
    public static void sendCardDataAdjustment(HashMap hashMap, BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.CardDataAdjustment";

        // The header is built directly with buildRequestHeader, with the site id included.
        requestParams.header.add("RequestHeader", buildRequestHeader("Bestech.CloudPos.CardDataAdjustment", true));

        String bodyId = UUID.randomUUID().toString();
        requestParams.body.addProperty("Body_ID", bodyId);
        String userId = CommonAppConfig.getInstance().getUserIdFor(false);
        requestParams.body.addProperty("User_ID", userId);
        String operateUser = CommonAppConfig.getInstance().getOperatorName();
        requestParams.body.addProperty("Operate_User", operateUser);
        String posName = CommonAppConfig.getInstance().getPosName();
        requestParams.body.addProperty("Operate_PosName", posName);

        requestParams.putAll(hashMap);

        ApiClient.getInstance().newCall(requestParams).execute(baseCallback);
    }

    /**
     * Requests an SMS code for a mobile number. The helper is called with false for the user id,
     * the same flag sendCardDataAdjustment passes to getUserIdFor.
     */
    public static void sendMobileSmsCode(int appType, String mobile, BaseCallback baseCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.actionName = "Bestech.CloudPos.SendMobileSMSCode";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.SendMobileSMSCode", true, requestParams.header, "RequestHeader");
        String userId = AppUtils.putAndGetUserIdFor(requestParams.body, "Body_ID", bodyId, false);
        requestParams.body.addProperty("User_ID", userId);
        requestParams.body.addProperty("App_Type", Integer.valueOf(appType));
        AppUtils.putAndExecute(requestParams.body, "Mobile", mobile, requestParams, baseCallback);
    }

    /**
     * Uses the view's class name in the error message when the theme lacks the attribute.
     */
    public static int getThemeAttrValue(View view, int attr) {
        return requireThemeAttr(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * The resolved value replaces the default only when its type code is 18. Any other type, or an
     * unresolved attribute, returns z unchanged.
     */
    public static boolean getThemeBoolean(Context context, int attr, boolean z) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, attr);
        if (resolveThemeAttr != null && resolveThemeAttr.type == 18) {
            z = resolveThemeAttr.data != 0;
        }
        return z;
    }

    /**
     * Maps the integer codes 3, 5, 9, 14, 15 and 16 to modes. Any other code, for example 4,
     * returns the supplied default mode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode mode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    /**
     * Returns null unless both tint and mode are present. The color used is the one for the
     * drawable's current state, falling back to 0 when the list has no match.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (tint != null && mode != null) {
            int colorForState = tint.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(colorForState, mode);
        }
        return null;
    }

    /**
     * Prefers loading by resource id through AppCompatResources and falls back to the TypedArray's
     * own value when there is no id or the load returns null.
     */
    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same id-first lookup as getColorStateListFromArray, applied to drawables.
     */
    public static Drawable getDrawableFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Null when the index has no value or no resource id. Otherwise it is a TextAppearance built
     * from that style resource.
     */
    public static TextAppearance getTextAppearance(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (!typedArray.hasValue(index) || (resourceId = typedArray.getResourceId(index, 0)) == 0) {
            return null;
        }
        return new TextAppearance(context, resourceId);
    }

    public static void applyWindowInsets(View view, ViewUtils.OnApplyWindowInsetsListener listener) {
        ViewUtils.doOnApplyWindowInsets(view, listener);
    }

    /**
     * Allows one action per second: returns false when called less than 1000 ms after the previous
     * call. The timestamp is updated even on false, so taps at 0, 600 and 1200 ms give true, false
     * and false.
     */
    public static boolean isTimeElapsedSinceLast() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        if (currentTimeMillis - lastClickTime < 1000) {
            z = false;
        }
        lastClickTime = currentTimeMillis;
        return z;
    }

    /**
     * TintTypedArray version of getColorStateListFromArray. It reads through the wrapped
     * TypedArray but falls back through the wrapper.
     */
    public static ColorStateList getThemedColorStateList(Context context, TintTypedArray tintTypedArray, int index) {
        if (tintTypedArray.getWrappedTypeArray().hasValue(index)) {
            int resourceId = tintTypedArray.getWrappedTypeArray().getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintTypedArray.getColorStateList(index);
    }

    /**
     * The activity's dialog is cancelled before the callback runs, so the callback can open a new
     * dialog without it being closed immediately afterwards. The sibling handlers report false, 1
     * and 8.
     */
    public static void onConfirmPayment(AbsActivity paymentActivity, final ValueCallback valueCallback, View view) {
        paymentActivity.dialog.cancel();
        valueCallback.accept(Boolean.valueOf(true));
    }

    public static void onCancelPayment(AbsActivity paymentActivity, final ValueCallback valueCallback, View view) {
        paymentActivity.dialog.cancel();
        valueCallback.accept(Boolean.valueOf(false));
    }

    public static void onCancelWithCode1(AbsActivity paymentActivity, final ValueCallback valueCallback, View view) {
        paymentActivity.dialog.cancel();
        valueCallback.accept(1);
    }

    public static void onCancelWithCode8(AbsActivity paymentActivity, final ValueCallback valueCallback, View view) {
        paymentActivity.dialog.cancel();
        valueCallback.accept(8);
    }

    /**
     * Returns the attribute's data word, or throws IllegalArgumentException naming the component
     * and the attribute's resource name when the theme does not define it.
     */
    public static int requireThemeAttr(Context context, int attr, String componentName) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, attr);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{componentName, context.getResources().getResourceName(attr)}));
    }

    /**
     * Type code 2 makes the value a theme attribute reference. It is resolved against the context
     * theme, and the temporary array is recycled. Any other value is read as a dimension, with
     * defaultValue as the fallback.
     */
    public static int getThemeDimension(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!typedArray.getValue(index, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    /**
     * Reads the four dialog background insets from the styled attributes, falling back to the
     * library's default dimensions. The array is recycled before use.
     */
    public static Rect getDialogBackgroundInsets(Context context, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, null, com.google.android.material.R.styleable.MaterialAlertDialog, defStyleAttr, defStyleRes);
        int start = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetStart,
                context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_start));
        int top = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetTop,
                context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_top));
        int end = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_end));
        int bottom = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_bottom));
        attributes.recycle();
        // Layout direction 1 swaps start and end, so the returned Rect is in left and right terms.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = end;
            end = start;
            start = swap;
        }
        return new Rect(start, top, end, bottom);
    }

    /**
     * Reads the display id property. When it contains a fixed vendor marker, it parses the single
     * digit at index 9, or at 6 when the id also contains "os", and returns true for 4 or higher.
     * A non-digit character returns false.
     */
    public static boolean isFlymeOs() {
        int intValue;
        String systemProperty = getSystemProperty("ro.build.display.id", "");
        String str = "";
        if (systemProperty.toLowerCase().contains("flyme")) {
            str = getSystemProperty("ro.build.display.id", "");
        }
        if (str.isEmpty()) {
            return false;
        }
        try {
            if (str.toLowerCase().contains("os")) {
                intValue = Integer.valueOf(str.substring(9, 10)).intValue();
            } else {
                intValue = Integer.valueOf(str.substring(6, 7)).intValue();
            }
            return intValue >= 4;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    /**
     * Reflectively calls a vendor helper class for notch detection. Any failure, including the
     * class being absent on other devices, returns false.
     */
    public static boolean hasHuaweiNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return ((Boolean) cls.getMethod("hasNotchInScreen", new Class[0]).invoke(cls, new Object[0])).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reflective feature query with the argument 32. Any exception, including a missing class,
     * returns false.
     */
    public static boolean hasFtFeature(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass("android.util.FtFeature");
            return ((Boolean) cls.getMethod("isFeatureSupport", new Class[]{Integer.TYPE}).invoke(cls, new Object[]{32})).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checked only when Build.MANUFACTURER equals a fixed vendor string. The notch system property
     * must read exactly 1, and a reflection failure counts as 0.
     */
    public static boolean hasMiuiNotch(Context context) {
        int notch;
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                Class<?> cls = classLoader.loadClass("android.os.SystemProperties");
                notch = ((Integer) cls.getMethod("getInt", new Class[]{String.class, Integer.TYPE}).invoke(cls, new Object[]{"ro.miui.notch", 0})).intValue();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException unused) {
                notch = 0;
            }
            if (notch == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty unless the vendor version property is set, so callers can test it with contains()
     * without a null check.
     */
    public static String getEmuiVersion() {
        return isEmuiDevice() ? getSystemProperty("ro.build.version.emui", "") : "";
    }

    /**
     * True for version strings containing the 3.0 or 3.1 markers or exactly equal to the bare 3
     * marker.
     */
    public static boolean isEmotionUi() {
        if (getEmuiVersion().contains("EmotionUI_3.0")) {
            return true;
        }
        String emuiVersion = getEmuiVersion();
        return "EmotionUI 3".equals(emuiVersion) || emuiVersion.contains("EmotionUI_3.1");
    }

    public static boolean isEmuiDevice() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""));
    }

    public static boolean isMiuiDevice() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""));
    }

    /**
     * Drops the first character of the version name and parses the rest. An input like "V12" gives
     * 12 and passes, "V5" gives 5 and fails, and a non-numeric rest counts as 0.
     */
    public static boolean isMiuiV6Plus() {
        int intValue;
        String systemProperty = isMiuiDevice() ? getSystemProperty("ro.miui.ui.version.name", "") : "";
        if (systemProperty.isEmpty()) {
            return false;
        }
        try {
            intValue = Integer.valueOf(systemProperty.substring(1)).intValue();
        } catch (NumberFormatException unused) {
            intValue = 0;
        }
        return intValue >= 6;
    }

    /**
     * Reads a property through the hidden SystemProperties.get by reflection. Any failure is
     * logged and returns defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class, String.class).invoke(cls, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Threshold of 1.3, a lower bar than isExtraLargeFont's 2.0.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    /**
     * Shortens an ISO-like timestamp to "MM/dd HH:mm". Empty input, or input that does not parse,
     * is returned unchanged.
     */
    public static String formatShortTime(String time) {
        String result = time;
        if (TextUtils.isEmpty(time)) {
            return result;
        }
        try {
            result = new SimpleDateFormat("MM/dd HH:mm").format(parseDateString("yyyy-MM-dd'T'HH:mm:ss.SSS", time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Keeps only the date part. If parsing fails, formatting null throws and the catch returns the
     * input.
     */
    public static String formatDateOnly(String str) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(parseDateString("yyyy-MM-dd'T'HH:mm:ss.SSS", str));
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static InsetDrawable createInsetDrawable(Drawable drawable, Rect rect) {
        return new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Acts only on a MaterialShapeDrawable background and skips the call when the elevation is
     * unchanged.
     */
    public static void setElevationValue(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) background;
            if (shapeDrawable.getElevation() != elevation) {
                shapeDrawable.setElevation(elevation);
            }
        }
    }

    /**
     * Passes the total elevation of the ancestors to the drawable so its overlay can reflect the
     * absolute depth. Does nothing when the overlay is disabled.
     */
    public static void updateElevationOverlay(View view, MaterialShapeDrawable shapeDrawable) {
        if (shapeDrawable.isElevationOverlayEnabled()) {
            float sumParentElevation = sumParentElevation(view);
            shapeDrawable.setParentAbsoluteElevation(sumParentElevation);
        }
    }

    /**
     * A stored callback field. startQrScan hands its callback to QRScanActivity's own static field
     * instead.
     */
    public static ResultCallback scanCallback;

    /**
     * The callback is wrapped and stored in QRScanActivity's static field before the activity
     * starts. Only one scan callback is held at a time, and a new scan replaces the previous one.
     */
    public static void startQrScan(Activity activity, int code, ResultCallback callback) {
        Intent intent = new Intent(activity, QRScanActivity.class);
        intent.setFlags(67108864);
        QRScanActivity.scanCallback = new ScanCallbackWrapper(callback);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Sets fixed system UI and window flags, then makes the status and navigation bars fully
     * transparent with color 0.
     */
    public static void setTransparentSystemBars(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    /**
     * Null below API 28, for a null activity or window, and while the decor view is not yet
     * attached and so has no root insets.
     */
    public static DisplayCutout getDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28 && activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    return rootWindowInsets.getDisplayCutout();
                }
            }
        }
        return null;
    }

    /**
     * Encodes str as a QR code of the requested pixel size with UTF-8 hints and returns it as an
     * ARGB bitmap. Null or empty text returns null, and so does an encoding error, which is
     * logged.
     */
    public static final Bitmap decodeQrBitmap(String str, int width, int height) {
        try {
            if (str != null && !"".equals(str) && str.length() >= 1) {
                Hashtable hashtable = new Hashtable();
                hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix bitMatrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hashtable);
                // Pixels are stored row by row, at y*width+x, the layout setPixels expects with
                // stride width.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[(y * width) + x] = -16777216;
                        } else {
                            pixels[(y * width) + x] = -1;
                        }
                    }
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return createBitmap;
            }
        } catch (WriterException e) {
            Log.i("log", "异常" + e.getMessage());
        }
        return null;
    }

    /**
     * Encodes text with no margin and error correction level M, crops the matrix to its content,
     * and optionally paints a logo in the centre. Any Throwable is logged and gives null.
     */
    public static Bitmap createQrCodeWithLogo(String text, int size, Bitmap logo) {
        Bitmap mLogo = logo;
        Bitmap mBitmap = null;
        try {
            HashMap hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // Cropping removes any quiet zone the writer still added, so the code fills the whole
            // bitmap.
            BitMatrix bitMatrix = cropQrMatrix(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints));
            // 将logo图片添加到二维码图片的中间
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfWidth = width / 2;
            int halfHeight = height / 2;

            // 设置logo图片大小为二维码大小的1/5
            int halfLogoWidth;
            int halfLogoHeight;
            if (logo != null) {
                // The logo is scaled to one fifth of the code's size, e.g. 40x40 for a 200x200
                // code, with half-widths of 20 framing the centre.
                mLogo = Bitmap.createScaledBitmap(logo, width / 5, height / 5, false);
                halfLogoWidth = mLogo.getWidth() / 2;
                halfLogoHeight = mLogo.getHeight() / 2;
            } else {
                halfLogoWidth = 0;
                halfLogoHeight = 0;
            }

            int[] mPixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // The bounds are strict, so pixels where j or i equals the centre plus or
                    // minus the half size still take the QR module.
                    if (mLogo != null && j > halfWidth - halfLogoWidth && j < halfWidth + halfLogoWidth
                            && i > halfHeight - halfLogoHeight && i < halfHeight + halfLogoHeight) {
                        // 此处是logo区域
                        mPixels[i * height + j] = mLogo.getPixel(j - halfWidth + halfLogoWidth, i - halfHeight + halfLogoHeight);
                    } else if (bitMatrix.get(j, i)) {
                        // 正常二维码区域
                        mPixels[i * height + j] = -16777216;
                    } else {
                        mPixels[i * height + j] = -1;
                    }
                }
            }

            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmap.setPixels(mPixels, 0, width, 0, 0, width, height);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * Returns the matrix unchanged when its content already starts at the origin. Otherwise it
     * copies the content into a new matrix starting at 0,0.
     */
    public static BitMatrix cropQrMatrix(BitMatrix matrix) {
        int[] enclosingRectangle = matrix.getEnclosingRectangle();
        if (enclosingRectangle[0] == 0 && enclosingRectangle[1] == 0) {
            return matrix;
        }
        int width = enclosingRectangle[2] + 1;
        int height = enclosingRectangle[3] + 1;
        BitMatrix newMatrix = new BitMatrix(width, height);
        newMatrix.clear();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (matrix.get(enclosingRectangle[0] + x, enclosingRectangle[1] + y)) {
                    newMatrix.set(x, y);
                }
            }
        }
        return newMatrix;
    }

    /**
     * Scales the color's existing alpha by alpha/255 with integer division. Alpha 200 scaled by
     * 128 gives 25600/255 = 100.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Decodes with Base64 flag 0 and lets BitmapFactory parse the bytes. Invalid Base64 throws
     * from Base64.decode.
     */
    public static Bitmap base64ToBitmap(String str) {
        byte[] bytes = Base64.decode(str, 0);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
    }

    /**
     * Base64 of the HMAC-SHA1 of data, with UTF-8 for both key and data, encoded with flag 2.
     * Errors from the algorithm or key are declared and reach the caller.
     */
    public static String hmacSha1(String data, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset forName = Charset.forName("UTF-8");
        Mac instance = Mac.getInstance("HmacSHA1");
        instance.init(new SecretKeySpec(key.getBytes(forName), "HmacSHA1"));
        return new String(Base64.encode(instance.doFinal(data.getBytes(forName)), 2), forName);
    }

    /**
     * Base64-decodes the input, runs it through AES/ECB/PKCS7Padding in cipher mode 2 with the
     * UTF-8 key bytes, and reads the output as UTF-8. Any failure, such as a wrong key length or
     * bad padding, is logged and gives null.
     */
    public static String aesDecrypt(String data, String key) {
        try {
            byte[] decode = Base64.decode(data, 2);
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS7Padding");
            instance.init(2, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
            return new String(instance.doFinal(decode), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counterpart of aesDecrypt, run in cipher mode 1. It reads the key with the platform default
     * charset rather than UTF-8 and returns Base64 with flag 2. Any failure gives null.
     */
    public static String aesEncrypt(String str, String key) {
        try {
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS7Padding");
            byte[] keyBytes = key.getBytes();
            instance.init(1, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(instance.doFinal(str.getBytes("utf-8")), 2);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lowercase 32-character hex MD5 of the string's default-charset bytes. Bytes under 0x10 are
     * padded with a leading zero.
     */
    public static String md5Hex(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i2 = 0; i2 < digest.length; i2++) {
                String hexString = Integer.toHexString(digest[i2] & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Lowercase hex with two digits per byte. The 0xff mask stops negative bytes from
     * sign-extending to eight digits.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() == 1) {
                buffer.append("0");
            }
            buffer.append(hex);
        }
        return buffer.toString();
    }

    /**
     * Uppercase form of bytesToHex using the default locale. Null or empty input returns "".
     */
    public static String bytesToUpperHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        if (builder.length() > 0) {
            return builder.toString().toUpperCase(Locale.getDefault());
        }
        return "";
    }

    /**
     * Copies length bytes from start, clamping an oversized or negative length to the rest of the
     * array. Length 10 from start 3 of a 5-byte array gives 2 bytes. A null array or an
     * out-of-range start gives an empty array.
     */
    public static byte[] subBytes(byte[] bytes, int start, int length) {
        if (bytes != null && start >= 0 && bytes.length > start) {
            if (length < 0 || bytes.length < start + length) {
                length = bytes.length - start;
            }
            byte[] result = new byte[length];
            System.arraycopy(bytes, start, result, 0, length);
            return result;
        }
        return new byte[0];
    }

    /**
     * An empty stream, where peek() hits EOF at once, returns JsonNull. EOF after the first token
     * means truncated input and is reported as a syntax error.
     */
    public static JsonElement parseJsonElement(JsonReader reader) {
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Maps each primitive class, including void, to its wrapper class. Any other class is returned
     * unchanged.
     */
    public static <T> Class<T> wrapPrimitive(Class<T> type) {
        if (type == int.class) {
            return (Class<T>) Integer.class;
        }
        if (type == float.class) {
            return (Class<T>) Float.class;
        }
        if (type == byte.class) {
            return (Class<T>) Byte.class;
        }
        if (type == double.class) {
            return (Class<T>) Double.class;
        }
        if (type == long.class) {
            return (Class<T>) Long.class;
        }
        if (type == char.class) {
            return (Class<T>) Character.class;
        }
        if (type == boolean.class) {
            return (Class<T>) Boolean.class;
        }
        if (type == short.class) {
            return (Class<T>) Short.class;
        }
        return type == void.class ? (Class<T>) Void.class : type;
    }

    /**
     * Shortcut for a source that holds a single value at subscription time: the mapper is applied
     * immediately instead of through the usual operator chain. Returns false only when the source
     * is not a ScalarSupplier, leaving the normal path to the caller.
     */
    public static <T, R> boolean tryScalarXMapSubscribe(ObservableSource<T> source, Observer<? super R> observer,
            Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source instanceof ScalarSupplier) {
            ObservableSource mapped;
            try {
                Object value = ((ScalarSupplier) source).get();
                if (value == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                // A null value completes the observer with nothing emitted. An exception from the
                // mapper, or a null result, is sent to onError after fatal errors have been
                // rethrown.
                mapped = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null ObservableSource");
            } catch (Throwable t) {
                throwIfFatal(t);
                EmptyDisposable.error(t, observer);
                return true;
            }
            // When the mapped source is itself scalar, its value is emitted directly through a
            // ScalarDisposable. Otherwise the observer subscribes to it.
            if (mapped instanceof ScalarSupplier) {
                Object mappedValue;
                try {
                    mappedValue = ((ScalarSupplier) mapped).get();
                } catch (Throwable t) {
                    throwIfFatal(t);
                    EmptyDisposable.error(t, observer);
                    return true;
                }
                if (mappedValue == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable(observer, mappedValue);
                observer.onSubscribe(scalarDisposable);
                scalarDisposable.run();
            } else {
                ((Observable) mapped).subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Reverses the heartbeat encoding: MIME Base64, which ignores the line breaks, is decoded,
     * then gunzipped and read as text in the platform default charset. Null input gives null, and
     * an IOException gives null after logging. Invalid Base64 throws from the decoder.
     */
    public static String gunzipBase64(String str) {
        String result = null;
        GZIPInputStream gZIPInputStream = null;
        if (str == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byte[] compressed = java.util.Base64.getMimeDecoder().decode(str);
            byteArrayInputStream = new ByteArrayInputStream(compressed);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = gZIPInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            result = byteArrayOutputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (IOException unused) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException unused) {
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException unused) {
            }
        }
        return result;
    }

    /**
     * Requests only the SalesPromotion data type, but sends every stored sync watermark, as
     * getBaseDataWithDefaults does.
     */
    public static void salesPromotionData(BaseCallback componentCallback) {
        List<String> deskUrl = new ArrayList<>();
        deskUrl.add("SalesPromotion");
        JsonArray jsonArray = new JsonArray();
        List<DataMaxTimesData> QueryAll = new DataMaxTimesDataDao(CommonAppContext.appContext).QueryAll();
        if (QueryAll != null && QueryAll.size() > 0) {
            for (DataMaxTimesData dataColumn : QueryAll) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("DataTypeName", dataColumn.getDataTypeName());
                jsonObject.addProperty("MaxTime", dataColumn.getMaxTime());
                jsonObject.addProperty("MaxTimestamps", "0");
                jsonArray.add(jsonObject);
            }
        }

        getBaseData(DialogHelper.toObjectList(deskUrl), jsonArray, componentCallback);
    }

}

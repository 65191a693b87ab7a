/*
 * Connects to a Newland terminal's device manager and exposes its printer module. getInstance
 * keeps one shared instance and refreshes the static Context on each call. connect then, on the
 * shared executor, picks connection parameters from system properties, the build model and the
 * BuildInfo version string, initialises the device manager with them and connects.
 * getPrinterModule reads the printer from that device manager, so it needs a finished connect
 * first. Connection errors are only printed, never reported to the caller.
 */
package printer.newland;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.ModuleType;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtypex.nseries.NSConnV100ConnParams;
import com.newland.mtypex.nseries3.NS3ConnParams;

import java.lang.reflect.Method;

import app.timeutil.DateUtil;
import sys.build.info.BuildInfo;

public class NewlandPrinter extends BasePrinter
{
    /**
     * Static, so every instance shares the manager set by the most recent connect.
     */
    public static DeviceManager deviceManager;
    public DeviceConnParams connParams = null;
    public static NewlandPrinter instance = null;
    /**
     * Static and overwritten by the constructor and every getInstance call; the latest caller's
     * Context is the one connect passes to init.
     */
    public static Context context;


    /**
     * Returns at once; the work runs on ExecutorHolder's pool, so callers can't tell when or
     * whether the connection succeeded.
     */
    public void connect()
    {

        ExecutorHolder.EXECUTOR.submit(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    deviceManager = ConnUtils.getDeviceManager();

                    // Must run before init, which takes connParams as its argument.
                    initConnParams();

                    deviceManager.init(context, "com.newland.me.K21Driver", connParams, new DeviceEventListener<ConnectionCloseEvent>()
                    {

                        @Override
                        public void onEvent(ConnectionCloseEvent event, Handler handler)
                        {
                            event.isSuccess();
                            event.isFailed();
                        }

                        @Override
                        public Handler getUIHandler()
                        {
                            return null;
                        }
                    });
                    deviceManager.connect();


                    DateUtil.warmUp();
                }
                catch (Exception e)
                {

                    e.printStackTrace();
                }
            }
        });


    }

    public NewlandPrinter(Context ctx)
    {
        this.context = ctx;
    }

    public static NewlandPrinter getInstance(Context ctx)
    {
        // Only the first call constructs an instance; later calls reuse it.
        if(instance == null)
        {
            synchronized (NewlandPrinter.class)
            {
                if(instance == null)
                {
                    instance = new NewlandPrinter(ctx);
                }
            }
        }

        // Runs even when the instance already exists, so the Context passed last replaces the
        // static one.
        context = ctx;

        return instance;
    }

    /**
     * Reads an Android system property through reflection on the hidden SystemProperties.get(key,
     * default) method, passing "unknown" as the default. An unset property and any reflection
     * failure both return "unknown".
     */
    public static String getSystemProperty(String key)
    {
        String value = "unknown";
        try
        {
            // 获取国产定制内容
            @SuppressLint("PrivateApi")
            Class<?> aClass = Class
                    .forName("android.os.SystemProperties");
//参数类型
            Class[] typeArgs = new Class[2];
            typeArgs[0] = String.class;
            typeArgs[1] = String.class;
//参数值
            Object[] valueArgs = new Object[2];
            valueArgs[0] = key;
            valueArgs[1] = value;
            Method get = aClass.getMethod("get", typeArgs);
            value = (String) get.invoke(aClass, valueArgs);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns ro.build.newland_sdk as it stands when set. Otherwise it falls back to
     * ro.build.customer_id: "unknown" stays "unknown", the three listed customer ids give
     * "SDK2.0", and any other value gives "SDK3.0". For example, customer_id "SDK_2.0" gives
     * "SDK2.0" and "XYZ" gives "SDK3.0".
     */
    public static String getSdkType()
    {
        String sdk = "unknown";
//先判断这个属性
        sdk = getSystemProperty("ro.build.newland_sdk");
        if("unknown".equals(sdk))
        {
            String sdkChermet = getSystemProperty("ro.build.customer_id");
            if("unknown".equals(sdkChermet))
            {
                return sdkChermet;
            }
            if("ChinaUms".equals(sdkChermet) || "SDK_2.0".equals(sdkChermet) || "AliQianNiu".equals(sdkChermet))
            {
                return "SDK2.0";
            }
            else
            {
                sdk = "SDK3.0";
            }
        }
        return sdk;
    }

    /**
     * Needs deviceManager from a completed connect; before that the static field is null and this
     * throws a NullPointerException.
     */
    public Printer getPrinterModule()
    {
        return (Printer)deviceManager.getDevice().getStandardModule(ModuleType.COMMON_PRINTER);
    }

    /**
     * Picks the connection parameter type in priority order: SDK type "SDK2.0" gives
     * NSConnV100ConnParams and "SDK3.0" gives NS3ConnParams; otherwise the SA1 check, then the
     * model and version decide. getSdkType is called again for the second test, reading the
     * properties twice.
     */
    public final void initConnParams()
    {
        String basever = BuildInfo.DeviceModelInfo.version;;
        if("SDK2.0".equals(getSdkType()))
        {
            this.connParams = new NSConnV100ConnParams();
        }
        else if("SDK3.0".equals(getSdkType()))
        {
            this.connParams = new NS3ConnParams();
        }
        else if("SA1".equals(BuildInfo.DeviceModelInfo.model) && android.os.Build.MODEL.equals("N900"))
        {
            //uses SA1 NS
            this.connParams = new NSConnV100ConnParams();
        }
        else
        {
            // Reached when the SDK type is neither recognised value, for example "unknown", and
            // the SA1 case didn't match; the model then selects which version list gets
            // NS3ConnParams.
            if(android.os.Build.MODEL.equals("N900"))
            {
                // Exact string matches only. Example: on N900 the version V2.1.35 is not listed,
                // so it gets NSConnV100ConnParams, while the same version on N910 is in that
                // model's list and gets NS3ConnParams.
                if(basever.equals("V2.0.28") || basever.equals("V2.1.03") || basever.equals("V2.1.05") || basever.equals("V2.1.09") || basever.equals("V2.1.18") || basever.equals("V2.1.27") || basever.equals("V2.1.37") || basever.equals("V2.1.49") || basever.equals("V2.1.53") || basever.equals("V2.1.58") || basever.equals("V2.1.62") || basever.equals("V2.0.16") || basever.equals("V2.1.17") || basever.equals("V2.1.21") || basever.equals("V2.1.23") || basever.equals("V2.1.24") || basever.equals("V2.1.29") || basever.equals("V2.1.31") || basever.equals("V2.1.32") || basever.equals("V2.1.40") || basever.equals("V2.1.41") || basever.equals("V2.1.44") || basever.equals("V2.0.45") || basever.equals("V2.1.46") || basever.equals("V2.1.48")|| basever.equals("V2.1.51")|| basever.equals("V2.1.55") || basever.equals("V2.1.56") || basever.equals("V2.1.60"))
                {
                    connParams = new NS3ConnParams();
                }
                else
                {
                    connParams = new NSConnV100ConnParams();
                }
            }
            else if(android.os.Build.MODEL.equals("N910"))
            {
                if(basever.equals("V2.0.28") || basever.equals("V2.1.03") || basever.equals("V2.1.05") || basever.equals("V2.1.09") || basever.equals("V2.1.18") || basever.equals("V2.1.27") || basever.equals("V2.1.35") || basever.equals("V2.1.40") || basever.equals("V2.1.52") || basever.equals("V2.1.54") || basever.equals("V2.1.64") || basever.equals("V2.0.16") || basever.equals("V2.1.13") || basever.equals("V2.1.21") || basever.equals("V2.1.23") || basever.equals("V2.1.24") || basever.equals("V2.1.29") || basever.equals("V2.1.30") || basever.equals("V2.1.32") || basever.equals("V2.1.43") || basever.equals("V2.0.33") || basever.equals("V2.1.44") || basever.equals("V2.0.45") || basever.equals("V2.1.37") || basever.equals("V2.0.36") || basever.equals("V2.1.66") || basever.equals("V2.1.67") || basever.equals("V2.1.68") || basever.equals("V2.1.71") || basever.equals("V2.1.72") || basever.equals("V2.3.00") || basever.equals("V2.1.57") || basever.equals("V2.1.26"))
                {
                    connParams = new NS3ConnParams();
                }
                else
                {
                    connParams = new NSConnV100ConnParams();
                }
            }
            else
            {
                // Any model other than N900 or N910 defaults to NS3ConnParams.
                connParams = new NS3ConnParams();
            }
        }
    }



}

package com.dorritor.mq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.MqParamsbean;
import com.dorritor.common.util.SpUtil;
import com.google.gson.JsonObject;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

import app.net.ApiClientTest;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import standin.server.StandInServer;

/** GetMqParams names the broker; a message published there reaches Mqtt_Client's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class Mqtt_ClientTest {
    StandInServer server;
    Server broker;
    int port;

    @Before
    public void setUp() throws Exception {
        // The OS picks a free port; the socket is closed before the broker binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        // Anonymous clients and no persistence, so the publisher below needs no login.
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(properties));
        server = ApiClientTest.startServer();
        server.state.list("Devices").get(0).getAsJsonObject().addProperty("Registered", true);
        // The params returned by GetMqParams then point at this broker.
        server.state.object("MqParams").addProperty("Ons_NameSrv", "127.0.0.1:" + port);
        // Robolectric binds the Paho service only to a binder it is given
        Application app = RuntimeEnvironment.getApplication();
        MqttService service = Robolectric.setupService(MqttService.class);
        // The binder comes from the service's own onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        server.stop();
        broker.stopServer();
    }

    @Test
    public void aPublishedMessageReachesTheHandler() throws Exception {
        ApiClientTest.token();
        MqParamsbean params = (MqParamsbean) ApiClientTest.post("Bestech.CloudPos.GetMqParams", new JsonObject(), MqParamsbean.class).bean;
        CommonAppConfig.getInstance().saveMqParams(params);
        // Clears the singleton so getInstance builds a client from the params just saved.
        Mqtt_Client.instance = null;
        Mqtt_Client.getInstance().loadConfig();

        // The handler is expected to store this Rpt_Date in SpUtil, which the loop below checks.
        String json = "{\"DataType\":\"DayWorkInfoData\",\"DataInfo\":[{\"Rpt_Date\":\"2024-02-02\"}]}";
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(json.getBytes("UTF-8"));
        }
        // retained: the broker hands it on whenever the client's subscription is in place
        MqttClient publisher = new MqttClient("tcp://127.0.0.1:" + port, "publisher", new MemoryPersistence());
        publisher.connect();
        // The payload is gzipped and Base64 with NO_WRAP, so it has no line breaks. QoS 1.
        publisher.publish("cloudpos/M1001/D1001", Base64.encode(zipped.toByteArray(), Base64.NO_WRAP), 1, true);
        publisher.disconnect();
        // Polls for up to 1000 × 10 ms, about 10 s, idling the main looper so anything posted
        // there runs.
        for (int i = 0; i < 1000 && !"2024-02-02".equals(SpUtil.getInstance().getStringValue("Rpt_Date")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("2024-02-02", SpUtil.getInstance().getStringValue("Rpt_Date"));
    }
}

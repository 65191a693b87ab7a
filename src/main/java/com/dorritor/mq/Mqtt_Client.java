/*
 * Connects this point-of-sale client to an MQTT broker, using settings read from SpUtil, and hands
 * each incoming message to PosOrderManager. loadConfig must run first: it fills the shared fields
 * and then picks one of two transports. When Ons_MQTTType is 1 it uses the Android service client
 * over tcp with a signed password. Any other value selects the blocking MqttClient over wss, which
 * sendHeartbeat, disconnect and scheduleReconnect also work on. Both paths use clean sessions, so
 * each one subscribes again after every successful connect.
 */
package com.dorritor.mq;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class Mqtt_Client {
    /**
     * Created only in the type 1 branch of loadConfig; connectAndroidClient and subscribeTopic
     * dereference it, so calling them on the wss path finds no client to use.
     */
    public static MqttAndroidClient androidClient;
    public static Mqtt_Client instance;

    public MqttConnectOptions connectOptions;
    public MqttClient mqttClient;

    /**
     * Set by loadConfig, where topic and clientId are built from several stored values rather than
     * stored as-is.
     */
    public String
            serverUri,
            instanceId,
            userName,
            clientId,
            secretKey,
            topic,
            merId,
            departmentId,
            siteSerial,
            clientRandom;

    public void loadConfig() {
        int mqttType = SpUtil.getInstance().getIntValue("Ons_MQTTType");
        clientId = SpUtil.getInstance().getStringValue("Ons_GroupId");
        instanceId = SpUtil.getInstance().getStringValue("InstanceId");
        userName = SpUtil.getInstance().getStringValue("Ons_AccessKey");
        secretKey = SpUtil.getInstance().getStringValue("Ons_SecretKey");
        topic = SpUtil.getInstance().getStringValue("Ons_Topic");
        merId = SpUtil.getInstance().getStringValue("MerID");
        departmentId = SpUtil.getInstance().getStringValue("DEPARTMENTID");
        siteSerial = SpUtil.getInstance().getStringValue("Site_Serial");
        clientRandom = SpUtil.getInstance().getStringValue("Client_Random");
        // For example, Ons_Topic "orders", MerID "M1" and DEPARTMENTID "7" give the subscribed
        // topic "orders/M1/7".
        topic = topic + "/" + merId + "/" + departmentId;

        String clientMerId = SpUtil.getInstance().getStringValue("MerID");
        String clientDeptCode = SpUtil.getInstance().getStringValue("DEPARTMENTCODE");
        // For example, group "GID_POS", MerID "M1", DEPARTMENTCODE "D01", Site_Serial "3" and
        // Client_Random "ab" give "GID_POS@M1@D01@3@ab".
        clientId = clientId + "@" + clientMerId + "@" + clientDeptCode + "@" + siteSerial + "@" + clientRandom;

        LOG.error("ClientId> " + clientId + " Topic> " + topic);
        boolean success = true;

        if (mqttType == 1) {
            serverUri = "tcp://" + SpUtil.getInstance().getStringValue("Ons_NameSrv");
            // This client registers with the same clientId that the password is signed over.
            androidClient = new MqttAndroidClient(
                    CommonAppContext.instance,
                    serverUri,
                    clientId
            );

            androidClient.setCallback(callback);
            connectOptions = new MqttConnectOptions();
            // Connect timeout and keep-alive below are both 10 seconds. Because the session is
            // clean, the broker keeps no subscriptions, which is why the connect success handler
            // subscribes each time.
            connectOptions.setCleanSession(true);
            connectOptions.setConnectionTimeout(10);
            connectOptions.setKeepAliveInterval(10);
            connectOptions.setAutomaticReconnect(true);

            try {
                // The username is "Signature|accessKey|instanceId", and the password comes from
                // PosUtils.hmacSha1 over clientId and secretKey. If either step throws, success
                // becomes false and no connect is attempted.
                connectOptions.setUserName("Signature|" + userName + "|" + instanceId);
                connectOptions.setPassword(PosUtils.hmacSha1(clientId, secretKey).toCharArray());
            } catch (Exception e) {
                LOG.info("MQ连接： 异常1");
                success = false;
            }

            if (success) {
                connectAndroidClient();
            }

        } else {
            connectMqttClient();
        }
    }

    /**
     * Callback for the Android client only. A lost connection starts a new connect, on top of the
     * automatic reconnect set in the options.
     */
    public MqttCallback callback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            LOG.info("MQ断开");
            connectAndroidClient();
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            String raw = new String(message.getPayload());
            // Payloads arrive as text that is decoded with gunzipBase64 before use.
            String decoded = PosUtils.gunzipBase64(raw);
            LOG.info("收到消息： " + decoded);

            // Catching here keeps a failing order handler from propagating into Paho, which would
            // otherwise treat the exception as fatal to the connection.
            try {
                PosOrderManager.getInstance().handleMqMessage(decoded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {}
    };

    public static Mqtt_Client getInstance() {
        if (instance == null) {
            synchronized (Mqtt_Client.class) {
                instance = new Mqtt_Client();
            }
        }
        return instance;
    }

    /**
     * Does nothing if already connected. The connect is asynchronous: on success it subscribes,
     * and on failure it sleeps 30 seconds on a new thread and calls itself again, repeating until
     * a connect succeeds.
     */
    public final void connectAndroidClient() {
        if (!androidClient.isConnected()) {
            try {
                androidClient.connect(connectOptions, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        LOG.info("MQ连接： OK");
                        subscribeTopic();
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable ex) {
                        LOG.info("MQ失敗： " + ex.getCause());
                        LOG.info("MQ失敗： " + (ex.getCause() != null ? ex.getCause().getMessage() : null));

                        // retry the connection after 30 seconds
                        new Thread(() -> {
                            try {
                                Thread.sleep(30_000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            connectAndroidClient();
                        }).start();
                    }
                });
            } catch (MqttException e) {
                LOG.info("MQ连接： 异常2");
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sends over the wss client and only while it is connected. The topic is the raw
     * Ons_Topic plus "/Heartbeat", e.g. "orders/Heartbeat", not the merchant/department topic used
     * for subscribing.
     */
    public void sendHeartbeat() {
        try {
            if (mqttClient != null && mqttClient.isConnected()) {
                String payload = PosUtils.buildHeartbeatMessage();
                MqttMessage message = new MqttMessage(payload.getBytes());
                message.setQos(1);
                String heartbeatTopic = SpUtil.getInstance().getStringValue("Ons_Topic") + "/Heartbeat";
                mqttClient.publish(heartbeatTopic, message);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes at QoS 1 to the composed topic; success and failure are only logged.
     */
    public final void subscribeTopic() {
        try {
            androidClient.subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    LOG.info("订阅消息： OK");
                }

                @Override
                public void onFailure(IMqttToken token, Throwable throwable) {
                    LOG.info("订阅消息： 失敗");
                }
            });
        } catch (MqttException e) {
            LOG.info("MQ连接： 异常3");
            e.printStackTrace();
        }
    }

    /**
     * Runs off the calling thread: after 3 seconds it tears down the current wss client and builds
     * a new one through connectMqttClient. Any exception, including interruption, ends the attempt
     * silently.
     */
    public void scheduleReconnect() {
        new Thread(() -> {
            try {
                Thread.sleep(3_000);
                disconnect();
                connectMqttClient();
            } catch (Exception ignored) {}
        }).start();
    }

    public boolean isConnected() {
        if (mqttClient != null) {
            return mqttClient.isConnected();
        }
        return false;
    }

    /**
     * Unsubscribes, disconnects and closes only while connected; an unconnected client is left as
     * it is.
     */
    public void disconnect() {
        try {
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.unsubscribe(topic);
                mqttClient.disconnect();
                mqttClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh MqttClient on every call, with in-memory persistence and 50-second timeout
     * and keep-alive, using the clientId and topic prepared by loadConfig.
     */
    public final void connectMqttClient() {
        serverUri = "wss://" + SpUtil.getInstance().getStringValue("Ons_NameSrv") + "/mqtt";
        MemoryPersistence persistence = new MemoryPersistence();

        try {
            mqttClient = new MqttClient(serverUri, clientId, persistence);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(userName);
            options.setPassword(secretKey.toCharArray());
            options.setConnectionTimeout(50);
            options.setKeepAliveInterval(50);
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);

            // This connect blocks until it succeeds or throws. A thrown exception is only logged;
            // scheduleReconnect runs only when connect returns without a connection.
            mqttClient.connect(options);

            if (mqttClient.isConnected()) {
                LOG.info("MQ连接： OK");
                mqttClient.subscribe(topic);
                // The callback is installed after the first subscribe, so messages start flowing
                // to PosOrderManager from here on.
                mqttClient.setCallback(new MqttCallbackExtended() {
                    @Override
                    public void connectComplete(boolean reconnect, String uri) {
                        try {
                            LOG.info("MQ重连 订阅消息");
                            mqttClient.subscribe(topic);
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void connectionLost(Throwable cause) {
                        LOG.info("MQ断开 " + cause.getCause());
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        String raw = new String(message.getPayload());
                        String decoded = PosUtils.gunzipBase64(raw);
                        try {
                            PosOrderManager.getInstance().handleMqMessage(decoded);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                        // no-op
                    }
                });
            } else {
                scheduleReconnect();
            }
        } catch (Exception e) {
            LOG.info("excep " + e);
        }
    }
}
